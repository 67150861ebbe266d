/*
 * Holds plain long fields and nothing else: there are no methods, no initializers and only Java's
 * default constructor, so a new instance starts with every field at 0. The class is final and its
 * fields are package-private, so only classes in the unnamed package can read or write them. The
 * state lives as long as whichever object holds the instance. The class adds no locking of its
 * own, so when more than one mixer works on one instance, the callers set the order of their reads
 * and writes.
 */
package unnamed;

/**
 * The words that the four mixers (KeccakPermutation, KeccakPermuter, StateMixer and StateMixer2)
 * read and rewrite in place.
 */
final class KeccakState {
    /**
     * The lane fields run from lane0 to lane171 with one gap: there is no lane84, so code that
     * picks a field by number must skip it. Every field here is a 64-bit Java long, so arithmetic,
     * shifts and rotations on it wrap silently on overflow instead of throwing.
     */
    long lane0, lane1, lane2, lane3, lane4, lane5, lane6, lane7, lane8, lane9, lane10, lane11,
            lane12, lane13, lane14, lane15, lane16, lane17, lane18, lane19, lane20, lane21, lane22,
            lane23, lane24, lane25, lane26, lane27, lane28, lane29, lane30, lane31, lane32, lane33,
            lane34, lane35, lane36, lane37, lane38, lane39, lane40, lane41, lane42, lane43, lane44,
            lane45, lane46, lane47, lane48, lane49, lane50, lane51, lane52, lane53, lane54, lane55,
            lane56, lane57, lane58, lane59, lane60, lane61, lane62, lane63, lane64, lane65, lane66,
            lane67, lane68, lane69, lane70, lane71, lane72, lane73, lane74, lane75, lane76, lane77,
            lane78, lane79, lane80, lane81, lane82, lane83, lane85, lane86, lane87, lane88, lane89,
            lane90, lane91, lane92, lane93, lane94, lane95, lane96, lane97, lane98, lane99, lane100,
            lane101, lane102, lane103, lane104, lane105, lane106, lane107, lane108, lane109,
            lane110, lane111, lane112, lane113, lane114, lane115, lane116, lane117, lane118,
            lane119, lane120, lane121, lane122, lane123, lane124, lane125, lane126, lane127,
            lane128, lane129, lane130, lane131, lane132, lane133, lane134, lane135, lane136,
            lane137, lane138, lane139, lane140, lane141, lane142, lane143, lane144, lane145,
            lane146, lane147, lane148, lane149, lane150, lane151, lane152, lane153, lane154,
            lane155, lane156, lane157, lane158, lane159, lane160, lane161, lane162, lane163,
            lane164, lane165, lane166, lane167, lane168, lane169, lane170, lane171;
    /**
     * The s fields run from s0 to s188 and skip s5, s20, s28, s49, s84, s123 and s135. A reference
     * to any skipped name does not compile, so a change that assumes an unbroken run must check
     * this list first.
     */
    long s0, s1, s2, s3, s4, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, s16, s17, s18, s19, s21,
            s22, s23, s24, s25, s26, s27, s29, s30, s31, s32, s33, s34, s35, s36, s37, s38, s39,
            s40, s41, s42, s43, s44, s45, s46, s47, s48, s50, s51, s52, s53, s54, s55, s56, s57,
            s58, s59, s60, s61, s62, s63, s64, s65, s66, s67, s68, s69, s70, s71, s72, s73, s74,
            s75, s76, s77, s78, s79, s80, s81, s82, s83, s85, s86, s87, s88, s89, s90, s91, s92,
            s93, s94, s95, s96, s97, s98, s99, s100, s101, s102, s103, s104, s105, s106, s107, s108,
            s109, s110, s111, s112, s113, s114, s115, s116, s117, s118, s119, s120, s121, s122,
            s124, s125, s126, s127, s128, s129, s130, s131, s132, s133, s134, s136, s137, s138,
            s139, s140, s141, s142, s143, s144, s145, s146, s147, s148, s149, s150, s151, s152,
            s153, s154, s155, s156, s157, s158, s159, s160, s161, s162, s163, s164, s165, s166,
            s167, s168, s169, s170, s171, s172, s173, s174, s175, s176, s177, s178, s179, s180,
            s181, s182, s183, s184, s185, s186, s187, s188;
    /**
     * The w fields run from w0 to w178 and skip w38, w42, w44 and w51, so the highest number is
     * not the number of fields in the group.
     */
    long w0, w1, w2, w3, w4, w5, w6, w7, w8, w9, w10, w11, w12, w13, w14, w15, w16, w17, w18, w19,
            w20, w21, w22, w23, w24, w25, w26, w27, w28, w29, w30, w31, w32, w33, w34, w35, w36,
            w37, w39, w40, w41, w43, w45, w46, w47, w48, w49, w50, w52, w53, w54, w55, w56, w57,
            w58, w59, w60, w61, w62, w63, w64, w65, w66, w67, w68, w69, w70, w71, w72, w73, w74,
            w75, w76, w77, w78, w79, w80, w81, w82, w83, w84, w85, w86, w87, w88, w89, w90, w91,
            w92, w93, w94, w95, w96, w97, w98, w99, w100, w101, w102, w103, w104, w105, w106, w107,
            w108, w109, w110, w111, w112, w113, w114, w115, w116, w117, w118, w119, w120, w121,
            w122, w123, w124, w125, w126, w127, w128, w129, w130, w131, w132, w133, w134, w135,
            w136, w137, w138, w139, w140, w141, w142, w143, w144, w145, w146, w147, w148, w149,
            w150, w151, w152, w153, w154, w155, w156, w157, w158, w159, w160, w161, w162, w163,
            w164, w165, w166, w167, w168, w169, w170, w171, w172, w173, w174, w175, w176, w177,
            w178;
    /**
     * Unlike the other three groups, the word fields start at word1, with no word0, and run
     * unbroken to word154. Code that counts from zero is off by one here.
     */
    long word1, word2, word3, word4, word5, word6, word7, word8, word9, word10, word11, word12,
            word13, word14, word15, word16, word17, word18, word19, word20, word21, word22, word23,
            word24, word25, word26, word27, word28, word29, word30, word31, word32, word33, word34,
            word35, word36, word37, word38, word39, word40, word41, word42, word43, word44, word45,
            word46, word47, word48, word49, word50, word51, word52, word53, word54, word55, word56,
            word57, word58, word59, word60, word61, word62, word63, word64, word65, word66, word67,
            word68, word69, word70, word71, word72, word73, word74, word75, word76, word77, word78,
            word79, word80, word81, word82, word83, word84, word85, word86, word87, word88, word89,
            word90, word91, word92, word93, word94, word95, word96, word97, word98, word99, word100,
            word101, word102, word103, word104, word105, word106, word107, word108, word109,
            word110, word111, word112, word113, word114, word115, word116, word117, word118,
            word119, word120, word121, word122, word123, word124, word125, word126, word127,
            word128, word129, word130, word131, word132, word133, word134, word135, word136,
            word137, word138, word139, word140, word141, word142, word143, word144, word145,
            word146, word147, word148, word149, word150, word151, word152, word153, word154;
}

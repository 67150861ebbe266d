/*
 * Shows an exit screen with a banner ad, a three-column grid of promoted apps and Yes/No buttons.
 * setupViews wires the buttons and then chooses a path. If the list returned by AdData.getAdList()
 * has entries, the grid is shown directly. Otherwise FetchAdsTask posts this app's package name to
 * an ad service, parses the JSON reply into AdData entries and then calls showAdGrid on the UI
 * thread. Tapping a grid item reports the click on a background task and opens that app's store
 * page. Yes closes the app, and No returns to Start_Activity.
 */
package com.pelvalix.fxg.dublicatefileremover;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.google.android.gms.ads.AdView;
import com.pelvalix.fxg.dublicatefileremover.Start_Activity.AdData;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdRequest;

public class AdViewExit extends Activity implements View.OnClickListener {

	Button btnYes, btnNo;

	private Context context;
	RecyclerView adRecyclerView;
	ArrayList<AdData> adDataList = new ArrayList<>();
	int adSuccess = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.adview_layout_exit);
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		// context is set before setupViews because fetchAds, reportDownload, openPlayStore and the
		// adapter all read it.
		context = this;
		setupViews();
	}

	private void setupViews() {
		btnYes = findViewById(R.id.btnyes);
		btnNo = findViewById(R.id.btnno);
		btnYes.setOnClickListener(this);
		btnNo.setOnClickListener(this);
		adDataList = AdData.getAdList();
		// A non-empty list is shown without a network request; an empty one triggers the fetch.
		if(adDataList.size()>0){
			showAdGrid();
		} else {
			FetchAdsTask fetchAdsTask = new FetchAdsTask();
			fetchAdsTask.execute();
		}
	}

	/**
	 * finishAffinity needs API 16.
	 */
	@RequiresApi(api = 16)
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnyes:
			// The broadcast goes out before finishAffinity so any receiver registered for
			// "ACTION_CLOSE" can react. finishAffinity then finishes this activity and those below
			// it in the task that share its affinity.
			sendBroadcast(new Intent("ACTION_CLOSE"));
			finishAffinity();
			break;

		case R.id.btnno:
			Intent intent = new Intent(context, Start_Activity.class);
			// CLEAR_TOP brings an existing Start_Activity in the task to the front and finishes
			// the activities above it, including this one.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
		}

	}

	private void showAdGrid() {
		// The list is read again from AdData.getAdList() instead of reusing the field, so after
		// FetchAdsTask the grid shows whatever that call returns at this point.
		adDataList = Start_Activity.AdData.getAdList();
		boolean hasAds = adDataList.size() > 0;
		if (hasAds) {
			adRecyclerView = findViewById(R.id.ad_exit_recycle_view);
			adRecyclerView.setHasFixedSize(true);
			// Layout and scrolling of the grid are frozen once it is set up.
			adRecyclerView.setLayoutFrozen(true);
			GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
			mLayoutManager.setOrientation(RecyclerView.VERTICAL);
			adRecyclerView.setLayoutManager(mLayoutManager);
			AdViewAdapter adViewAdapter = new AdViewAdapter(context, adDataList);
			adRecyclerView.setAdapter(adViewAdapter);
			ItemClickSupport.from(adRecyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
				@Override
				public void onItemClick(RecyclerView recyclerView, int position, View v) {
					// position indexes adDataList, the same list handed to the adapter, so the
					// tapped cell and the opened store page match.
					openPlayStore(adDataList.get(position).getAppName(), adDataList.get(position).getPackageName());
				}
			});
		}
		else {
			onAdsUnavailable();
		}
	}

	/**
	 * fetchAds runs off the UI thread because Android rejects network calls on it. showAdGrid runs
	 * in onPostExecute, back on the UI thread, because it touches views.
	 */
	class FetchAdsTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... voids) {
			fetchAds();
			return null;
		}

		@Override
		protected void onPostExecute(Void aVoid) {
			super.onPostExecute(aVoid);
			showAdGrid();
		}
	}

	/**
	 * Sends the click report off the UI thread. The first string argument is the tapped app's
	 * package name, and any others are ignored.
	 */
	class ReportClickTask extends AsyncTask<String, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(String[] objects) {
			reportDownload(objects[0]);
			return null;
		}

		@Override
		protected void onPostExecute(Void aVoid) {
			super.onPostExecute(aVoid);
		}
	}

	private void reportDownload(String packageName) {
		HttpClient httpclient = new DefaultHttpClient();
		HttpPost httppost = new HttpPost("http://ads.example/prank_adservice/updatedownloadcount.php");

		try {
			List<NameValuePair> nameValuePairs = new ArrayList<>();
			nameValuePairs.add(new BasicNameValuePair("frompackagename", context.getPackageName()));
			nameValuePairs.add(new BasicNameValuePair("clickedpackagename", packageName));
			// The form fields are this app's package, the clicked package and a fixed ad type of
			// "2". The reply body is only logged.
			nameValuePairs.add(new BasicNameValuePair("adtype", "2"));
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			HttpResponse response = httpclient.execute(httppost);
			Log.i("Response : ", "" + EntityUtils.toString(response.getEntity()));

		} catch (ClientProtocolException e) {
		} catch (IOException e) {
		}
	}

	private void openPlayStore(String appName, String packageName) {
		ReportClickTask reportClickTask = new ReportClickTask();
		// The report is started first and runs in parallel, so opening the store page does not
		// wait on it.
		reportClickTask.execute(packageName);
		try {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
		} catch (ActivityNotFoundException anfe) {
			// On devices with no handler for market URIs, this falls back to the web store page
			// for the same package id.
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
		}
	}

	private void fetchAds() {
		HttpClient httpclient = new DefaultHttpClient();
		HttpPost httppost = new HttpPost("http://ads.example/prank_adservice/getalladsnew.php");
		try {
			List<NameValuePair> nameValuePairs = new ArrayList<>(3);
			nameValuePairs.add(new BasicNameValuePair("packagename", context.getPackageName()));
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			// Execute HTTP Post Request
			HttpResponse response = httpclient.execute(httppost);
			String object = EntityUtils.toString(response.getEntity());
			Log.i("Response : ", "" + object);
			// The reply must be a JSON object with an integer "success". A malformed body or a
			// missing key throws JSONException, and nothing further is added.
			JSONObject jsonObject = new JSONObject(object);
			adSuccess = jsonObject.getInt("success");
			// Only a success value of 1 reads "data"; any other value adds nothing to the list.
			if (adSuccess == 1) {
				JSONArray data = jsonObject.getJSONArray("data");
				for (int i = 0; i < data.length(); i++) {
					// Every entry needs app_name, app_desc, package_name and app_icon strings. The
					// first entry missing one stops the loop with a JSONException, keeping the
					// entries added before it.
					JSONObject c = data.getJSONObject(i);
					String appName = c.getString("app_name");
					@SuppressWarnings("unused")
					String appDesc = c.getString("app_desc");
					String packageName = c.getString("package_name");
					String appIcon = c.getString("app_icon");
					AdData adData = new AdData();
					adData.setAppName(appName);
					adData.setPackageName(packageName);
					adData.setAppIcon(appIcon);
					adDataList.add(adData);
					// setAdList is called after each added entry, each time passing the whole
					// growing list.
					AdData.setAdList(adDataList);
				}
			}
		} catch (ClientProtocolException | JSONException e) {
		} catch (IOException e) {
		}
	}

	private void onAdsUnavailable() {}

	@Override
	public void onBackPressed() {

	}



	/**
	 * Binds each AdData to a cell inflated from adview_listitem_exit, showing its icon and name.
	 * The item count is the size of the list passed to the constructor.
	 */
	public class AdViewAdapter extends RecyclerView.Adapter {
		ArrayList<Start_Activity.AdData> ads = new ArrayList<>();
		Context context;
		public AdViewAdapter(Context context, ArrayList<Start_Activity.AdData> ads){
			this.ads=ads;
			this.context =context;
		}

		public AdViewHolder inflateViewHolder(ViewGroup viewGroup, int viewType){
			View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adview_listitem_exit, viewGroup, false);
			AdViewHolder holder = new AdViewHolder(view);
			return holder;
		}

		public void bindAd(AdViewHolder vh, int position){
			AdData ad = ads.get(position);
			// Picasso loads the icon asynchronously from the stored icon value, using the outer
			// activity's context.
			Picasso.with(AdViewExit.this.context).load(ad.getAppIcon()).into(vh.icon);
			vh.name.setText(ad.getAppName());
			// setTextSize(float) takes scaled pixels, so names are drawn at 12sp.
			vh.name.setTextSize(12.0f);
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
			return inflateViewHolder(viewGroup, viewType);
		}

		@Override
		public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
			bindAd((AdViewHolder)holder, position);
		}

		@Override
		public int getItemCount() {
			return ads.size();
		}


	}
}

package com.sytanex.ui;

import android.app.Dialog;
import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

import com.sytanex.R;
import com.sytanex.utils.CustomDistribution;
import com.sytanex.utils.LLog;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Date;

public class Rates extends ListActivity {
	public static final int DIALOG_DOWNLOAD_PROGRESS = 0;
	private ProgressDialog mProgressDialog;
	CountryList adapter;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String[] names=null;
		String[] flags=null;
		
		ArrayList<String> list_names = new ArrayList<String>();
		ArrayList<String> list_flags = new ArrayList<String>();
		Boolean ratesOK=true;
		InputStream instream = null;
		try {
			//get data from file
			instream = openFileInput("rates");
			InputStreamReader inputreader = new InputStreamReader(instream);
			BufferedReader buffreader = new BufferedReader(inputreader);
			
			String line,country,tmp = "";
			while ((line = buffreader.readLine()) != null) {
				country = line.split("\\t")[0]; //country is in the first column, separated by tab
				//dont add if already present (case when multiple rate are available)
				if (!tmp.equals(country)) {
					list_names.add(country);
					list_flags.add(line.split("\\t")[3]); //flag is in the fourth column, separated by tab
				}
				tmp = country;
			}
			//convert to string array
			names = new String[list_names.size()]; 
			list_names.toArray(names);
			flags = new String[list_names.size()]; 
			list_flags.toArray(flags);
			
		//if any error/exception show nothing and try to download new rates
		} catch (Exception e) {
			ratesOK = false;
			LLog.e("Rates", "err reading rates: " + e.toString());
			e.printStackTrace();
		} finally {
			try { if (instream != null) instream.close(); } catch (Exception e) {}
		}
		
		
		if (ratesOK) {
			adapter = new CountryList(this,names, flags); 
			setListAdapter(adapter);
			
			//check if data is older than 7 days, in case update it
			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(getBaseContext());
			Long lastRateUpdate = prefs.getLong("lastrateupdate", 0);
			
			Date thenPlusOneWeek = new Date(lastRateUpdate + 7 * 24 * 60 * 60 * 1000);
			Date now = new Date();
			if (thenPlusOneWeek.before(now))
				startDownload();
		}
		else { //if rates loading fails
			startDownload();
			names = new String[0];
			flags = new String[0];
			adapter = new CountryList(this,names, flags); 
			setListAdapter(adapter);
		}
	}

    
	@Override
	public void onResume() {
		super.onResume();
	}
	
	private void startDownload() {
		String ratefile = "rat" + CustomDistribution.appid() + ".lst";
		String url = "http://rem.voicebox.example/" + ratefile;
		new DownloadFileAsync().execute(url);
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case DIALOG_DOWNLOAD_PROGRESS:
			mProgressDialog = new ProgressDialog(this);
			mProgressDialog.setMessage(this.getString(R.string.updating_rates));
			mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			mProgressDialog.setCancelable(false);
			mProgressDialog.show();
			return mProgressDialog;
		default:
			return null;
		}
	}
	
	class DownloadFileAsync extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			showDialog(DIALOG_DOWNLOAD_PROGRESS);
		}

		@Override
		protected String doInBackground(String... aurl) {
			int count;
			InputStream input = null;
			OutputStream output = null;
			try {
				URL url = new URL(aurl[0]);
				URLConnection conexion = url.openConnection();
				conexion.connect();

				int lenghtOfFile = conexion.getContentLength();
				LLog.d("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);

				input = new BufferedInputStream(conexion.getInputStream());
				output = openFileOutput("rates",MODE_PRIVATE);

				byte data[] = new byte[1024];

				long total = 0;

				while ((count = input.read(data)) != -1) {
					total += count;
					// no progress when the server sends no length
					if (lenghtOfFile > 0) publishProgress("" + (int) ((total * 100) / lenghtOfFile));
					output.write(data, 0, count);
				}

				output.flush();
				output.close();
				input.close();
			} catch (Exception e) {
				LLog.e("Rates", "can't update rates");
				return "KO";
			} finally {
				try { if (output != null) output.close(); } catch (Exception e) {}
				try { if (input != null) input.close(); } catch (Exception e) {}
			}
			return null;

		}

		@Override
		protected void onProgressUpdate(String... progress) {
			LLog.d("ANDRO_ASYNC", progress[0]);
			mProgressDialog.setProgress(Integer.parseInt(progress[0]));
		}
		
		@Override
		protected void onPostExecute(String result) {
			//set last update time, only when the download went through
			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(getBaseContext());
			SharedPreferences.Editor editor = prefs.edit();
			
			long when = new Date().getTime();
			if (result == null) editor.putLong("lastrateupdate", when);
			editor.commit();
			dismissDialog(DIALOG_DOWNLOAD_PROGRESS);
			//load the new data
			String[] names=null;
			String[] flags=null;
			
			ArrayList<String> list_names = new ArrayList<String>();
			ArrayList<String> list_flags = new ArrayList<String>();
			Boolean ratesOK=true;
			InputStream instream = null;
			try {
				//get data from file
				instream = openFileInput("rates");
				InputStreamReader inputreader = new InputStreamReader(instream);
				BufferedReader buffreader = new BufferedReader(inputreader);
				
				String line,country,tmp = "";
				while ((line = buffreader.readLine()) != null) {
					country = line.split("\\t")[0]; //country is in the first column, separated by tab
					//dont add if already present (case when multiple rate are available)
					if (!tmp.equals(country)) {
						list_names.add(country);
						list_flags.add(line.split("\\t")[3]); //flag is in the fourth column, separated by tab
					}
					tmp = country;
				}
				//convert to string array
				names = new String[list_names.size()]; 
				list_names.toArray(names);
				flags = new String[list_names.size()]; 
				list_flags.toArray(flags);
				
			} catch (Exception e) {
				ratesOK = false;
				LLog.e("Rates", "err reading rates: " + e.toString());
				e.printStackTrace();
			} finally {
				try { if (instream != null) instream.close(); } catch (Exception e) {}
			}
		   
			setListAdapter(new CountryList(Rates.this, names, flags));
		
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back key switches to the first tab instead of leaving
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			((SipHome) this.getParent()).chtab(0);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}

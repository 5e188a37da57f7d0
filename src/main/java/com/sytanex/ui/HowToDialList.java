/*
 * Lists countries for dial help, read from the private file "howtodial", and keeps that file
 * current by downloading it. onCreate reads the file. If the read works, it shows the list and
 * starts a download when the stored update time is more than seven days old; otherwise it shows an
 * empty list and downloads at once. DownloadFileAsync shows a progress dialog, streams the file
 * over HTTP into "howtodial", records the time on success and re-reads the file into a new
 * CountryList2 adapter. The preference lasthtdupdate is the state that onCreate and the download
 * share.
 */
package com.sytanex.ui;

import android.app.Dialog;
import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.sytanex.R;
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

public class HowToDialList extends ListActivity  {
	CountryList2 adapter;
	private ProgressDialog mProgressDialog;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String[] names = null;
		String[] flags = null;
		ArrayList<String> list_names = new ArrayList<String>();
		ArrayList<String> list_flags = new ArrayList<String>();
		// Stays true only if the whole file was read, and decides between showing the list and the
		// empty-list fallback.
		Boolean ratesOK = true;
		InputStream instream = null;
	    try {
			instream = openFileInput("howtodial");

	        InputStreamReader inputreader = new InputStreamReader(instream);
	        BufferedReader buffreader = new BufferedReader(inputreader);
		    String line;
		    String tmp = "";

	        // Lines are tab-separated, with column 0 the country and column 3 the flag code. A new
	        // entry starts only when the country differs from the previous line's, so lines A, A,
	        // B, A give A, B, A, each flagged from the first line of its run.
	        while (( line = buffreader.readLine()) != null) {
	        	String country = line.split("\\t")[0];
	        	if(!tmp.equals(country)) {
	        		list_names.add(country);
	        		list_flags.add(line.split("\\t")[3]);
	        	}
	        	tmp = country;
	        }

			names = new String[list_names.size()];
	    	list_names.toArray(names);	
			// Both lists grow together, so the size of names fits flags too.
			flags = new String[list_names.size()];
	    	list_flags.toArray(flags);	
	    }
	    catch (Exception e) {
	    	ratesOK = false;
	    	LLog.e("Rates","err reading howtodial: " + e.toString());
	    	e.printStackTrace();
	    }		
	    finally {
	    	try { if (instream != null) instream.close(); } catch (Exception e) {}
	    }
	    
		if(ratesOK) {
			adapter = new CountryList2(this,names,flags);
			setListAdapter(adapter);
			SharedPreferences prefs= PreferenceManager.getDefaultSharedPreferences(getBaseContext()); 
			// With no stored time, the default 0 puts the deadline a week after the epoch, which
			// is long past, so a download starts.
			Long lastHTDUpdate = prefs.getLong("lasthtdupdate",0);
			// 7 * 24 * 60 * 60 * 1000 is 604,800,000 ms, which stays within int range.
			Date thenPlusOneWeek = new Date(lastHTDUpdate + 7 * 24 * 60 * 60 * 1000);  // 7 days
			Date now = new Date();

			if(thenPlusOneWeek.before(now)) {
				startDownload();
			}
		} else {
			// The download runs while an empty list is shown; its onPostExecute fills the list in.
			startDownload();
			names = new String[0];
			flags = new String[0];
			adapter = new CountryList2(this,names,flags);
			setListAdapter(adapter);
		}

	}

	@Override
	public void onResume() {
		super.onResume();	

	}

	private void startDownload() {
			String url = "http://" + "downloads.example" + "/" + "htd.lst";
			new DownloadFileAsync().execute(url);
	}

	public static final int DIALOG_DOWNLOAD_PROGRESS = 0; //set id for ProgressDialog
	
	@Override
	protected Dialog onCreateDialog(int id) {
	     switch (id) {
	        // The first showDialog with this id builds the horizontal progress dialog. It can't be
	        // cancelled, so it stays up until onPostExecute dismisses it.
	        case DIALOG_DOWNLOAD_PROGRESS: //we set this to 0
	            mProgressDialog = new ProgressDialog(this);
	            mProgressDialog.setMessage(getString(R.string.updating_rates));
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
	        // Runs on the UI thread before doInBackground, so the dialog is up for the whole
	        // download.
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
	 
	            // Progress is shown only for a known length, e.g. 512 of 2048 bytes gives 25.
	            int lenghtOfFile = conexion.getContentLength();
	            LLog.d("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);
	 
	            input = new BufferedInputStream(conexion.getInputStream());
	            // The download is written to the private file "howtodial", replacing what was there.
	            output = HowToDialList.this.openFileOutput("howtodial", Context.MODE_PRIVATE);
	            
	            byte data[] = new byte[1024];
	 
	            long total = 0;
	 
	            // Reads up to 1024 bytes at a time until the end of the stream, counting the bytes
	            // for progress.
	            while ((count = input.read(data)) != -1) {
	                total += count;
	                if (lenghtOfFile > 0) publishProgress(""+(int)((total*100)/lenghtOfFile));
	                output.write(data, 0, count);
	            }	 
	            output.flush();

	            output.close();
	            input.close();
	        } catch (Exception e) {
	        	// onPostExecute still runs and re-reads whatever "howtodial" holds, but stores no
	        	// update time, so the next open downloads again.
	        	LLog.e("Rates","can't update rates");
	        	return "KO";
	        } finally {
	        	try { if (output != null) output.close(); } catch (Exception e) {}
	        	try { if (input != null) input.close(); } catch (Exception e) {}
	        }
	        // null signals success to onPostExecute, and "KO" signals failure.
	        return null;
	 
	    }

	    @Override
	    protected void onProgressUpdate(String... progress) {
	         LLog.d("ANDRO_ASYNC",progress[0]);
	         // Progress arrives as a percent string and is parsed back to an int for the dialog.
	         mProgressDialog.setProgress(Integer.parseInt(progress[0]));
	    }

	    @Override
	    protected void onPostExecute(String result) {
			SharedPreferences prefs= PreferenceManager.getDefaultSharedPreferences(getBaseContext());
			SharedPreferences.Editor editor = prefs.edit();
			long when = new Date().getTime();
			// Stored only when the download went through (doInBackground returned null).
			if (result == null) editor.putLong("lasthtdupdate", when);
			editor.commit();

	        // The dialog is dismissed before the file is re-read.
	        dismissDialog(DIALOG_DOWNLOAD_PROGRESS);

	        String[] names = null;
			String[] flags = null;
	        ArrayList<String> list_names = new ArrayList<String>();
	    	ArrayList<String> list_flags = new ArrayList<String>();
			Boolean ratesOK = true;
			InputStream instream = null;
    	    
		    // The same parse as in onCreate, now run on whatever the download left in the file.
		    try {
				instream = openFileInput("howtodial");
		        InputStreamReader inputreader = new InputStreamReader(instream);
		        BufferedReader buffreader = new BufferedReader(inputreader);
			    String line;
			    String tmp = "";
	 
		        while (( line = buffreader.readLine()) != null) {
		        	String country = line.split("\\t")[0];
		        	if(!tmp.equals(country)) {
		        		list_names.add(country);
		        		list_flags.add(line.split("\\t")[3]);
		        	}
		        	tmp = country;
		        }

				names = new String[list_names.size()];
		    	list_names.toArray(names);	
				flags = new String[list_names.size()];
		    	list_flags.toArray(flags);	
		    }
		    catch (Exception e) {
		    	ratesOK = false;
		    	LLog.e("Rates","err reading howtodial: " + e.toString());
		    	e.printStackTrace();
		    }		
		    finally {
		    	try { if (instream != null) instream.close(); } catch (Exception e) {}
		    }
	        
	        // A new adapter replaces the current one, so the list shows the re-read countries.
	        setListAdapter(new CountryList2(HowToDialList.this,names,flags));
	    }
	}
	  
}

/*
 * An IntentService that, on its worker thread, reads an ad entity from the "adDetail" extra and
 * downloads its image over HTTP GET. It writes the image to ad.jpg in the app cache directory,
 * stores that path on the entity and saves the entity through AdDao. Only an HTTP 200 response
 * leads to the write and the insert. A null intent or entity ends the call early, and URL or IO
 * errors are printed and swallowed, with streams and the connection released in finally.
 */
package com.example.yiyaoguan111.service;

import android.app.IntentService;
import android.content.Intent;

import com.example.yiyaoguan111.dao.AdDao;
import com.example.yiyaoguan111.entity.AdEntity;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class AdImgDownloadService extends IntentService{
	
	public AdImgDownloadService() {
		super("download_ad_img");
	}
	@Override
	protected void onHandleIntent(Intent intent) {
		
		if(intent == null){
			return;
		}
		
		AdEntity adEntity = intent.getParcelableExtra("adDetail");
		
		if(adEntity == null){
			return;
		}
		
		String imgUrl = adEntity.getImgUrl();
		
		InputStream is = null;
		FileOutputStream fous = null;
		HttpURLConnection conn = null;
		try {
			URL url = new URL(imgUrl);
			
			conn = (HttpURLConnection) url.openConnection();
			
			conn.setRequestMethod("GET");
			// Sets only a 6-second read timeout; no connect timeout is set here.
			conn.setReadTimeout(6000);
			
			if(conn.getResponseCode() == HttpURLConnection.HTTP_OK){
				
				is = conn.getInputStream();
				
				// The file name is fixed, so each successful download overwrites the previous ad
				// image.
				String cachePath = getCacheDir().getAbsoluteFile()+"/ad.jpg";
				
				fous = new FileOutputStream(cachePath);
				
				// The whole image is buffered in memory before anything is written.
				byte[] bytes = getBytes(is);
				
				fous.write(bytes);
				
				adEntity.setLocalUrl(cachePath);
				// Reached only after the bytes were written, so the saved local path points at a
				// written file.
				AdDao.getInstance(this).insertAdData(adEntity);

			}
			
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}finally{
			if(fous != null){
				try {
					fous.close();
				} catch (IOException e) {
				}
			}
			if(is != null){
				try {
					is.close();
				} catch (IOException e) {
				}
			}
			if(conn != null){
				conn.disconnect();
			}
		}
		
	}
	
	 /**
	  * Reads the stream to its end in 1024-byte chunks, returns every byte read, and closes the
	  * given stream itself. An empty stream yields an empty array.
	  */
	 public static byte[] getBytes(InputStream is) throws IOException {  
	        int len;  
	        int size = 1024;  
	        byte[] buf;  
	        ByteArrayOutputStream bos = new ByteArrayOutputStream();  
	       buf = new byte[size];  
	       while ((len = is.read(buf)) != -1) {  
	             bos.write(buf, 0, len);  
	           }  
	       bos.close();  
	       is.close();  
	       buf =bos.toByteArray();  
	       return buf;  
	}
}

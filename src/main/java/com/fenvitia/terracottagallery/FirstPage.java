/*
 * Shows drawable images grouped by a name prefix in a Gallery strip, with a large fading
 * ImageSwitcher preview of the selected thumbnail. onCreate wires up the switcher, five category
 * buttons, the Gallery, a hidden sliding panel opened by a show button, and an ad banner. Loading
 * a category runs getImagesIdentifiers, which refills intArray through convert. A new ImageAdapter
 * then reads intArray for thumbnails, and onItemSelected reads it for the preview, so intArray
 * must be refilled before the adapter is set.
 */
package com.fenvitia.terracottagallery;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.ArrayList;

public class FirstPage extends Activity implements AdapterView.OnItemSelectedListener, ViewSwitcher.ViewFactory,View.OnClickListener {
	 private Button studBtn,HangBtn,JhumBtn,NSBtn,ankBtn;
	 /**
	  * Resource ids of the current category, in order; adapter positions and gallery selections
	  * index it directly.
	  */
	 private int[] intArray;
	 /**
	  * Scratch list built during a prefix scan, then copied into intArray by convert.
	  */
	 private ArrayList<Integer> images ;
	 private ImageSwitcher mSwitcher;
	 private Gallery gallery;
	 private String[] imageIds;
	 private Sliding popup;

	 	
	 @Override
	    public void onCreate(Bundle savedInstanceState)
	 {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.activity_main);

	        mSwitcher = (ImageSwitcher) findViewById(R.id.switcher);
	        // The switcher builds its child views through makeView, so the factory is registered
	        // before onItemSelected calls setImageResource.
	        mSwitcher.setFactory(this);
	        mSwitcher.setInAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
	        mSwitcher.setOutAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_out));
	        
	        studBtn = (Button)findViewById(R.id.Button1);
	        HangBtn = (Button)findViewById(R.id.Button2);
	        JhumBtn = (Button)findViewById(R.id.Button3);
	        NSBtn = (Button)findViewById(R.id.Button4);
	        ankBtn = (Button)findViewById(R.id.Button5);
	        studBtn.setOnClickListener(this);
	        HangBtn.setOnClickListener(this);
	        JhumBtn.setOnClickListener(this);
	        NSBtn.setOnClickListener(this);
	        ankBtn.setOnClickListener(this);
	        
	        gallery = (Gallery) findViewById(R.id.gallery);

	        // Loads the stud_ category first, so intArray is filled before the adapter below reads
	        // its length.
	        getImagesIdentifiers("stud_");
	        
	          
	        gallery.setAdapter(new ImageAdapter(this));
	        gallery.setOnItemSelectedListener(this);
	        popup = (Sliding)findViewById(R.id.sliding1);
			popup.setVisibility(View.GONE);
			final Button btn = (Button) findViewById(R.id.show1);
			btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// panelState toggles between 0 and 1 to show or hide the sliding panel; the category
					// buttons set it back to 0 when they hide the panel.
					if(panelState==0){
						panelState=1;
		            popup.setVisibility(View.VISIBLE);
		            btn.setBackgroundResource(R.drawable.expand);
				}else if(panelState==1)
					{
					panelState=0;
					popup.setVisibility(View.GONE);
					btn.setBackgroundResource(R.drawable.expand);
					}	
				}

			});
	          
	        /*
			 * Ad Mobs configuration
			 * Start 
			 * 
			 * */
			AdView adView = (AdView)findViewById(R.id.adView); 
			AdRequest adRequest = new AdRequest();
			adView.loadAd(adRequest);
			
	        /*
	         * Ad Mobs configuration
	         * END
	         * 
	         * */
			
	 }
	 /**
	  * Probes baseWord+1, baseWord+2, and so on among the package's drawables. getIdentifier
	  * returns 0 for an absent name, so the scan stops at the first gap: with stud_1, stud_2 and
	  * stud_4 present, only two ids are kept. If baseWord+1 is absent, intArray ends up empty and
	  * the gallery shows nothing.
	  */
	 private void getImagesIdentifiers(String baseWord) 
		{
			// A fresh list on each call keeps ids of the previous category from carrying over.
			images = new ArrayList<Integer>();
			int i = 1;
			while(true)
			{
				int id = getResources().getIdentifier(baseWord+i, "drawable", "com.fenvitia.terracottagallery");
				if(id != 0){
					images.add(id);
					i++;
				}
				else
					break;
			}
         convert(images);
		}
	 /**
	  * Unboxes the list into a new array of the same size and order, replacing intArray.
	  */
	 public void convert(ArrayList<Integer> IntegerList) 
		{
			intArray = new int[IntegerList.size()];
		    int i = 0;
		    for (Integer integer : IntegerList) {
		    	intArray[i++] = integer;
		    	}
		   System.out.println("Imagesize>>>>"+intArray.length +"ImageArray>>>"+intArray);
		}
	 @Override
	    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
	        // Positions come from the gallery, whose ImageAdapter reports intArray.length items,
	        // so the index stays in range.
	        mSwitcher.setImageResource(intArray[position]);
	    }

	    @Override
	    public void onNothingSelected(AdapterView<?> parent) {
	    }

	    @Override
	    public View makeView() {

	        // A full-size view on black; FIT_CENTER scales the whole image to fit while keeping
	        // its aspect ratio.
	        ImageView i = new ImageView(this);
	        i.setBackgroundColor(Color.BLACK);
	        i.setScaleType(ImageView.ScaleType.FIT_CENTER);
	        i.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
	        return i;
	
	    }

	    /**
	     * Reads the outer intArray at call time rather than a copy, so its count and views follow
	     * whatever convert last stored.
	     */
	    public class ImageAdapter extends BaseAdapter {
	        private Context mContext;

	        public ImageAdapter(Context c) {
	            mContext = c;
	        }

	        @Override
	        public int getCount() {
	            return intArray.length;
	        }

	        @Override
	        public Object getItem(int position) {
	            return position;
	        }

	        @Override
	        public long getItemId(int position) {
	            return position;
	        }
	         
	        @Override
	        public View getView(int position, View convertView, ViewGroup parent) {
	            // A new ImageView is built for every position; convertView is not reused.
	            ImageView i = new ImageView(mContext);
	            i.setImageResource(intArray[position]);
	            i.setAdjustViewBounds(true);
	            i.setLayoutParams(new Gallery.LayoutParams(Gallery.LayoutParams.WRAP_CONTENT, Gallery.LayoutParams.WRAP_CONTENT));
	             
	           
	            return i;
	        }
	    }
	    /**
	     * 0 means the sliding panel is hidden, 1 means it is shown.
	     */
	    int panelState=0; 
	    @Override
		public void onClick(View v) {
			// Each category case rescans its prefix, installs a new adapter over the refreshed
			// intArray, re-registers the selection listener and hides the panel.
			switch (v.getId()) {
			case R.id.Button1:
				 getImagesIdentifiers("stud_");
				gallery.setAdapter(new ImageAdapter(FirstPage.this));
		        gallery.setOnItemSelectedListener(this);
		        popup.setVisibility(View.GONE);
			break;
			case R.id.Button2:
				getImagesIdentifiers("hang_");
				gallery.setAdapter(new ImageAdapter(FirstPage.this));
		        gallery.setOnItemSelectedListener(this);
		        popup.setVisibility(View.GONE);
			break;
			case R.id.Button3:
				getImagesIdentifiers("jhum_");
				gallery.setAdapter(new ImageAdapter(FirstPage.this));
		        gallery.setOnItemSelectedListener(this);
		        popup.setVisibility(View.GONE);
			break;
			case R.id.Button4:
				getImagesIdentifiers("ns_");
				gallery.setAdapter(new ImageAdapter(FirstPage.this));
		        gallery.setOnItemSelectedListener(this);
		        popup.setVisibility(View.GONE);
			break;
			case R.id.Button5:
				getImagesIdentifiers("anklet_");
				gallery.setAdapter(new ImageAdapter(FirstPage.this));
		        gallery.setOnItemSelectedListener(this);
		        popup.setVisibility(View.GONE);
			break;
			default:
				break;
			}
			// Runs for any clicked id, including the default case, so the next show-button click
			// opens the panel again.
			panelState=0;
		}
	 
}

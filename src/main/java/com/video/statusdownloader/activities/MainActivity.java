package com.video.statusdownloader.activities;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.video.statusdownloader.R;
import com.video.statusdownloader.adapter.PagerAdapter;
import com.video.statusdownloader.databinding.ActivityMainBinding;
import com.video.statusdownloader.fragments.ImageFragment;
import com.video.statusdownloader.fragments.VideoFragment;
import com.video.statusdownloader.model.MainModel;

/**
 * Shows the image and video status grids in two tabs. A tapped position from MainModel opens the
 * viewer of the tab on screen over the tabs.
 */
public class MainActivity extends AppCompatActivity {

    ActivityMainBinding activityMainBinding;
    MainModel mainModel;
    PagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Creating the model starts the two folder observers.
        mainModel = ViewModelProviders.of(this).get(MainModel.class);
        pagerAdapter = new PagerAdapter(getSupportFragmentManager());
        activityMainBinding.viewPager.setAdapter(pagerAdapter);
        activityMainBinding.tabLayout.setupWithViewPager(activityMainBinding.viewPager);

        mainModel.getFragmentAddRemoveLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer position) {
                if (position != null) {
                    Fragment fragment;
                    if (activityMainBinding.viewPager.getCurrentItem() == 0) {
                        fragment = ImageFragment.getInstance(position);
                    } else {
                        fragment = VideoFragment.getInstance(position);
                    }
                    getSupportFragmentManager().beginTransaction()
                            .add(android.R.id.content, fragment)
                            .addToBackStack(null)
                            .commit();
                    // Message 2 clears the position once the viewer is added, so a recreated
                    // activity adds none: the fragment manager restores the one on screen.
                    MainModel.mainActivityHandler.sendEmptyMessage(2);
                }
            }
        });
    }
}

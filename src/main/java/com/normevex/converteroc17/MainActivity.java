/*
 * Hosts every screen in the single R.id.container view: a fresh start puts the converter fragment
 * there, and each action-bar menu item either swaps a new instance of its screen into the
 * container or starts the About activity. All swaps go through show, which replaces whatever
 * fragment the container held.
 */
package com.normevex.converteroc17;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.normevex.converteroc17.ui.Obrowser.OrionBrowser;
import com.normevex.converteroc17.ui.doscalcul.DosCalcul;
import com.normevex.converteroc17.ui.gallery.GalleryFragment;
import com.normevex.converteroc17.ui.home.HomeFragment;

/**
 * The launcher: one fragment container that opens on the converter; the action bar's menu swaps
 * in each other screen and starts About.
 */
public class MainActivity extends AppCompatActivity {
    @Override // androidx.fragment.app.FragmentActivity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After a restart the fragment manager restores the screen that was shown.
        if (savedInstanceState == null) {
            show(new HomeFragment());
        }
    }

    @Override // android.app.Activity
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override // android.app.Activity
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Returns true for the five handled IDs; any other item falls through to the superclass,
        // whose result is returned instead.
        if (id == R.id.nav_converter) {
            show(new HomeFragment());
        } else if (id == R.id.nav_squat) {
            show(new GalleryFragment());
        } else if (id == R.id.nav_distance) {
            show(new DosCalcul());
        } else if (id == R.id.nav_browser) {
            show(OrionBrowser.newInstance());
        } else if (id == R.id.nav_about) {
            startActivity(new Intent(this, About.class));
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void show(Fragment fragment) {
        // The transaction is not added to the back stack, so Back does not step through earlier
        // screens, and commit runs later on the main looper rather than at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}

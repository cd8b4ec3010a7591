package com.zenvorio.garratec;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;

import app.ui.dialogs.DrawerStateListener;

/**
 * The launcher: a drawer over the navigation host, which starts on the journal. The drawer list
 * reaches the journal, the garage and the about screen.
 */
public final class MainActivity extends FragmentActivity {

  private static final int[] DESTINATIONS = {R.id.journalFragment, R.id.garageFragment, R.id.aboutFragment};

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    DrawerLayout drawer = findViewById(R.id.drawer_layout);
    drawer.addDrawerListener(new DrawerStateListener(this));
    ListView drawerList = findViewById(R.id.drawer_list);
    drawerList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
        getResources().getStringArray(R.array.drawer_entries)));
    drawerList.setOnItemClickListener((parent, view, position, id) -> {
      Navigation.findNavController(this, R.id.nav_host_fragment).navigate(DESTINATIONS[position]);
      drawer.closeDrawers();
    });
  }
}

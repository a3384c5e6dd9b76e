/*
 * Hosts the app's main screen, made of a navigation drawer and one content container whose
 * fragment is swapped by a numeric position. Other screens start it through the static launchers
 * at the bottom of the file. These write the target position both into the shared static
 * sPositionFragment and into the FRAGMENT extra. onCreate reads that extra back and routes it
 * through onNavigationDrawerItemSelected, the same method the drawer calls, and the stored
 * position then drives onBackPressed and onStop. On creation the activity also pushes an analytics
 * dimension off the main thread and asks the popup-permission API whether to offer the rating
 * dialog, gated by the static isShowRate flag.
 */
package com.valteria.android.main.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.drawerlayout.widget.DrawerLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.Toast;

import com.valteria.android.R;
import com.valteria.android.base.BaseActivity;
import com.valteria.android.base.WebViewFragment;
import com.valteria.android.flights.fragments.FlightSearchFragment;
import com.valteria.android.flights.fragments.FlightSearchPassengerDialogFragment;
import com.valteria.android.flights.models.FlightAirportModel;
import com.valteria.android.helpers.AlertDialogHelpers;
import com.valteria.android.helpers.GtmHelper;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.helpers.VersioningAppsHelpers;
import com.valteria.android.history.fragment.ForgotPassFragment;
import com.valteria.android.history.fragment.HistoryMenuFragment;
import com.valteria.android.history.fragment.LoginFragment;
import com.valteria.android.history.fragment.MyAccountFragment;
import com.valteria.android.history.fragment.RegisterFragment;
import com.valteria.android.hotels.fragments.HotelSearchFragment;
import com.valteria.android.main.NavigationDrawerCallbacks;
import com.valteria.android.main.fragments.CSFragment;
import com.valteria.android.main.fragments.HotelsFlightTrainFragment;
import com.valteria.android.main.fragments.MainFragment;
import com.valteria.android.main.fragments.NavigationDrawerFragment;
import com.valteria.android.main.fragments.PromoListFragment;
import com.valteria.android.trains.fragments.TrainSearchFragment;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.banner.BannerDao;
import com.valteria.apis.rating.popuppermission.dao.PopupPermissionDao;
import com.valteria.apis.rating.popuppermission.dao.PopupPermissionParam;

public class MainActivity extends BaseActivity
        implements NavigationDrawerCallbacks, FlightSearchPassengerDialogFragment.DialogPassengerListener {

    /**
     * Intent extra key carrying the drawer position to open, read in onCreate with -1 as the "none
     * given" default.
     */
    public static final String    FRAGMENT         = "fragment";
    /**
     * Intent extra key, set only by startThisFragmentActivityFinish, whose value onCreate copies
     * into finishLogin.
     */
    public static final String    FINISHBOOL       = "finishbool";
    /**
     * Static, so launchers can set it before the activity exists. onBackPressed and onStop read it
     * to decide which fragment or indexing key the screen is on.
     */
    public static int                sPositionFragment      = 0;
    public static boolean            finishLogin            = false;
    /**
     * Armed by most clear-top launchers and consumed by popupListener. A rating dialog appears
     * only when this is true and the server grants permission.
     */
    public static boolean            isShowRate             = false;
    private        DrawerLayout      mDrawerLayout;
    private        NavigationDrawerFragment mNavigationDrawerFragment;
    /**
     * True only during the 2000 ms window after the first back press on the home position. A
     * second press inside that window closes the app.
     */
    private        boolean           doubleBackToExitPressedOnce;
    private        int               mGoToFragment          = 0;
    /**
     * Receives the answer to checkPopUp. Both conditions must hold to show the dialog: permission
     * equal to 1 and isShowRate set.
     */
    BaseApi.ApiListener<PopupPermissionDao> popupListener        =
            new BaseApi.ApiListener<PopupPermissionDao>() {
                @Override
                public void onApiSuccess(PopupPermissionDao result, String rawJson) {
                    if (result.getPermission() == 1) {
                        if (isShowRate) {
                            AlertDialogHelpers.showRate(MainActivity.this);
                        }
                    }
                    // Disarms the flag after any successful answer, even a refusal, so the dialog
                    // is offered at most once per launcher call.
                    isShowRate = false;
                }

                @Override
                public void onApiError(String errorMessage) {
                    // On error the flag is left as it was, so a later successful check can still
                    // show the dialog.
                    if (errorMessage != null) {
                        Log.e("popuppermission", errorMessage);
                    }
                }
            };

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_legacy);

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The drawer fragment is declared in the layout, so it can be looked up only after
        // setContentView has run.
        mNavigationDrawerFragment = (NavigationDrawerFragment) getSupportFragmentManager().findFragmentById(
                R.id.navigation_drawer);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        // Set up the drawer.
        mNavigationDrawerFragment.setUp(R.id.navigation_drawer, mDrawerLayout);

        // With no extra (for example via startThisActivity) this is -1, and no fragment is placed
        // here.
        mGoToFragment = getIntent().getIntExtra(FRAGMENT, -1);
        finishLogin = getIntent().getBooleanExtra(FINISHBOOL, false);

        // Routes through the same method as a drawer tap, so the fragment, tag, analytics name and
        // drawer highlight match a manual selection.
        if (mGoToFragment > -1) {
            onNavigationDrawerItemSelected(mGoToFragment, null);
        }

        // Runs off the main thread because it reads shared preferences and calls the analytics
        // helper.
        AsyncTask.execute(new Runnable() {
            @Override public void run() {
                GtmHelper.pushDimension(MainActivity.this, "", "",
                        SharePreferenceHelpers.getString(MainActivity.this, "devicetoken"));
                Log.e("cekDimension", "push2");
            }
        });
        checkPopUp();
    }

    /**
     * Sends the app version, device ID and OS version to the popup-permission endpoint. The answer
     * arrives asynchronously in popupListener.
     */
    public void checkPopUp() {
        PopupPermissionParam   params = new PopupPermissionParam();
        params.setAppVer(VersioningAppsHelpers.getInstance(this).versionNameApps());
        params.setDeviceID(VersioningAppsHelpers.getInstance(this).deviceID());
        params.setOsVer(VersioningAppsHelpers.getInstance(this).versionOS());

        ValteRiaApi.POPUP_PERMISSION.call(this, params, popupListener);
    }

    /**
     * Maps a drawer position to a fragment and a tag, records the position in sPositionFragment,
     * and starts indexing for public pages. Positions 3 to 5 share HotelsFlightTrainFragment with
     * tab index position minus 3, so position 4 gives tab 1. A non-null banner is forwarded to
     * that fragment. An unmatched position builds no fragment but still updates the drawer
     * highlight.
     */
    @Override public void onNavigationDrawerItemSelected(int position, final BannerDao bannerDao) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = null;
        // Fallback tag. Every matched branch overwrites it.
        String tagFragment = "valteria";
        if (position == 0) {
            fragment = new MainFragment();
            sPositionFragment = 0;
            analyticName = "MainActivity";
        } else if (position == 4) {
            if (bannerDao != null) {
                fragment = HotelsFlightTrainFragment.newInstance(1, bannerDao);
            } else {
                fragment = HotelsFlightTrainFragment.newInstance(1);
            }
            // Uses the full class name, unlike the other branches. onActivityResult finds the
            // flight fragment by exactly this tag, so the two must stay in step.
            tagFragment = FlightSearchFragment.class.getName();
            sPositionFragment = 4;
            analyticName = "FlightHomeActivity";
            // Each startKeyToIndexing key here has a matching endKeyToIndexing in onStop under the
            // same position, so both places must change together.
            publishIndex(getResources().getString(R.string.dep_tiket_murah), "tiket-pesawat/",
                    "http://www.travel.example/tiket-pesawat/");
            startKeyToIndexing(getResources().getString(R.string.dep_tiket_murah), "tiket-pesawat/");
        } else if (position == 3) {
            if (bannerDao != null) {
                fragment = HotelsFlightTrainFragment.newInstance(0, bannerDao);
            } else {
                fragment = HotelsFlightTrainFragment.newInstance(0);
            }
            tagFragment = HotelSearchFragment.class.getSimpleName();
            sPositionFragment = 3;
            analyticName = "HotelHomeActivity";
            publishIndex(getResources().getString(R.string.dep_hotel_murah), "hotel/", "http://www.travel.example/hotel/");
            startKeyToIndexing(getResources().getString(R.string.dep_hotel_murah), "hotel/");

        } else if (position == 5) {
            if (bannerDao != null) {
                fragment = HotelsFlightTrainFragment.newInstance(2, bannerDao);
            } else {
                fragment = HotelsFlightTrainFragment.newInstance(2);
            }
            tagFragment = TrainSearchFragment.class.getSimpleName();
            sPositionFragment = 5;
            analyticName = "TrainHomeActivity";
        } else if (position == 6) {
            fragment = PromoListFragment.newInstance();
            tagFragment = PromoListFragment.class.getSimpleName();
            sPositionFragment = 6;
            analyticName = "PromoListActivity";
            publishIndex(getResources().getString(R.string.dep_promo_murah), "static-mobile-hotel/promo-mobile.html",
                    "http://www.travel.example/static-mobile-hotel/promo-mobile.html");
            startKeyToIndexing(getResources().getString(R.string.dep_promo_murah), "static-mobile-hotel/promo-mobile.html");
        } else if (position == 7) {
            fragment = WebViewFragment.newInstance("Travel Tips", "http://www.travel.example/travel?apps=1");
            tagFragment = WebViewFragment.class.getSimpleName() + "travel";
            sPositionFragment = 7;
            analyticName = "TravelListActivity";
            // Both path forms are started, and onStop ends both.
            startKeyToIndexing("travel tips", "/travel");
            startKeyToIndexing("travel tips", "/travel/");
        } else if (position == 8) {
            fragment = CSFragment.newInstance();
            tagFragment = CSFragment.class.getSimpleName();
            sPositionFragment = 8;
            analyticName = "CsInfoActivity";
            startKeyToIndexing("customer service", "/static-mobile-pesawat/support.html");
        } else if (position == 9) {
            fragment = WebViewFragment.newInstance("Berlangganan Email", "http://www.travel.example/static-mobile-hotel/subscribe-app.html");
            tagFragment = WebViewFragment.class.getName() + "subscribe";
            sPositionFragment = 9;
            analyticName = "CsInfoAcEmailSubcribeActivity";
            startKeyToIndexing("berlangganan email", "/static-mobile-pesawat/subscribe.html");
        } else if (position == 1){
            fragment = new MyAccountFragment();
            tagFragment = MyAccountFragment.class.getSimpleName();
            sPositionFragment = 1;
        } else if (position == 11){
            fragment = new RegisterFragment();
            tagFragment = RegisterFragment.class.getSimpleName();
            sPositionFragment = 11;
        } else if (position == 2){
            fragment = new HistoryMenuFragment();
            tagFragment = HistoryMenuFragment.class.getSimpleName();
            // Records 11 rather than 2, so back from this screen follows the position-11 branch
            // and returns to the login fragment.
            sPositionFragment = 11;
        } else if (position == 10){
            // Leaves sPositionFragment at whatever a launcher or an earlier selection set.
            fragment = new LoginFragment();
            tagFragment = LoginFragment.class.getSimpleName();
        } else if (position == 11) {
            fragment = new RegisterFragment();
            tagFragment = RegisterFragment.class.getSimpleName();
            sPositionFragment = 11;
        } else if (position == 12) {
            fragment = new ForgotPassFragment();
            tagFragment = ForgotPassFragment.class.getSimpleName();
            sPositionFragment = 12;
        }

        if (fragment != null) {
            // replace() removes whatever the container held, so only one content fragment is live
            // at a time.
            fragmentManager.beginTransaction().replace(R.id.container, fragment, tagFragment).commit();
        }

        // Keeps the drawer's highlighted row in step even when no fragment was built.
        if (mNavigationDrawerFragment != null) {
            mNavigationDrawerFragment.checkListView(position);
        }
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // Consumes the settings item without taking any action.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override public void OnDialogPassangerFinishSelected(int totalPassenger, String typePassenger) {
    }

    /**
     * Checks run in priority order: an open drawer closes first; on the home position a first
     * press arms double-back exit; positions 11 and 12 return to login; 13 finishes; 10 restarts
     * the activity at home; any other position swaps in MainFragment without leaving.
     */
    @Override public void onBackPressed() {
        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
        } else if (sPositionFragment == 0) {
            if (doubleBackToExitPressedOnce) {
                // finishAffinity closes this activity and those below it in the same task, so the
                // app exits rather than revealing an earlier screen.
                finishAffinity();
                super.onBackPressed();
            } else {
                doubleBackToExitPressedOnce = true;
                Toast.makeText(this, getResources().getString(R.string.backpress_exit), Toast.LENGTH_SHORT).show();

                // Clears the flag after 2000 ms, so two presses 3 seconds apart count as two first
                // presses.
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        doubleBackToExitPressedOnce = false;
                    }
                }, 2000);
            }
        } else if(sPositionFragment == 11){
            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment fragment = new LoginFragment();
            fragmentManager.beginTransaction().replace(R.id.container, fragment, "tagHome").commit();
        }else if(sPositionFragment == 12){
            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment fragment = new LoginFragment();
            fragmentManager.beginTransaction().replace(R.id.container, fragment, "tagHome").commit();
        }else if(sPositionFragment == 13){
            finish();
        }else if(sPositionFragment == 10){
            // Starts a fresh MainActivity at position 0 with clear-top, and this launcher leaves
            // isShowRate untouched.
            startThisClearTopActivitySso(this, 0);
        }else {
            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment fragment = new MainFragment();
            fragmentManager.beginTransaction().replace(R.id.container, fragment, "tagHome").commit();
        }
    }

    /**
     * Only successful results are handled. Request 11 passes a chosen date back to the flight
     * search fragment, and request 120 passes an airport and whether it is the departure one. Both
     * look the fragment up by the full-class-name tag set for position 4.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 11) {
                FlightSearchFragment f = (FlightSearchFragment) getSupportFragmentManager().findFragmentByTag(
                        FlightSearchFragment.class.getName());

                f.setCalendarTitle(data);
            }

            if (requestCode == 120) {
                FlightSearchFragment f = (FlightSearchFragment) getSupportFragmentManager().findFragmentByTag(
                        FlightSearchFragment.class.getName());

                boolean isDepart = data.getBooleanExtra("isdepart", false);
                FlightAirportModel flightAirportModel =
                        (FlightAirportModel) data.getSerializableExtra("airport");

                f.setFlightDestination(isDepart, flightAirportModel);
            }
        }
    }

    /**
     * Ends the indexing keys started in onNavigationDrawerItemSelected for the current position.
     * For position 0 it only resets analyticName. It runs before super.onStop.
     */
    @Override protected void onStop() {
        if (sPositionFragment == 0) {
            analyticName = "MainActivity";
        } else if (sPositionFragment == 4) {
            endKeyToIndexing(getResources().getString(R.string.dep_tiket_murah), "tiket-pesawat/");
        } else if (sPositionFragment == 3) {
            endKeyToIndexing(getResources().getString(R.string.dep_hotel_murah), "hotel/");
        } else if (sPositionFragment == 6) {
            endKeyToIndexing(getResources().getString(R.string.dep_promo_murah),
                    "static-mobile-hotel/promo-mobile.html");
        } else if (sPositionFragment == 7) {
            endKeyToIndexing("travel tips", "/travel");
            endKeyToIndexing("travel tips", "/travel/");
        } else if (sPositionFragment == 8) {
            endKeyToIndexing("customer service", "/static-mobile-pesawat/support.html");
        } else if (sPositionFragment == 9) {
            endKeyToIndexing("berlangganan email", "/static-mobile-pesawat/subscribe.html");
        }

        super.onStop();
    }

    /**
     * Starts with no FRAGMENT extra, so onCreate selects nothing and sPositionFragment keeps its
     * last value.
     */
    public static void startThisActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    public static void startThisClearTopActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // Clear-top removes activities stacked above an existing MainActivity in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        // Set after startActivity, and the flag is read only when the popup API answers.
        isShowRate = true;
    }

    public static void startThisClearTopActivity(Context context, int fragment) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(FRAGMENT, fragment);
        // Written before starting so back handling sees the new position at once. onCreate will
        // also set it again through the extra.
        sPositionFragment = fragment;
        context.startActivity(intent);
        isShowRate = true;
    }

    /**
     * Same as the two-argument clear-top launcher but does not arm the rating dialog.
     */
    public static void startThisClearTopActivitySso(Context context, int fragment) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(FRAGMENT, fragment);
        sPositionFragment = fragment;
        context.startActivity(intent);
    }

    /**
     * No clear-top flag, so a new instance is stacked over the caller.
     */
    public static void startThisFragmentActivity(Context context, int fragment) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(FRAGMENT, fragment);
        sPositionFragment = fragment;
        context.startActivity(intent);
    }

    /**
     * Adds FINISHBOOL, which onCreate stores into the static finishLogin.
     */
    public static void startThisFragmentActivityFinish(Context context, int fragment) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(FRAGMENT, fragment);
        intent.putExtra(FINISHBOOL, true);
        sPositionFragment = fragment;
        context.startActivity(intent);
    }

    /**
     * Lets the caller choose whether the rating dialog may appear. The qualified name is needed
     * because the parameter shadows the static field.
     */
    public static void startThisClearTopActivity(Context context, int fragment, boolean isShowRate) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(FRAGMENT, fragment);
        sPositionFragment = fragment;
        context.startActivity(intent);
        MainActivity.isShowRate = isShowRate;
    }

}

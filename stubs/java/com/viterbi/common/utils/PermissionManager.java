// Stand-in for com.viterbi.common (not served by any registry here): asks for missing runtime permissions.
package com.viterbi.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.*;

import java.util.*;

public class PermissionManager {
    public interface PermissionListener {
        void requestResult(boolean success);
    }

    public static void requestPermissions(Fragment f, PermissionListener l, String... perms) {
        request(f.requireContext(), f.getChildFragmentManager(), l, perms);
    }

    public static void requestPermissions(FragmentActivity a, PermissionListener l, String... perms) {
        request(a, a.getSupportFragmentManager(), l, perms);
    }

    private static void request(Context context, FragmentManager fm, PermissionListener l, String[] perms) {
        List<String> missing = new ArrayList<>();
        for (String p : perms) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty()) {
            l.requestResult(true);
            return;
        }
        Asker asker = new Asker();
        asker.perms = missing.toArray(new String[0]);
        asker.listener = l;
        fm.beginTransaction().add(asker, null).commitNowAllowingStateLoss();
    }

    /** Headless fragment: asks once, reports whether all were granted, removes itself. */
    public static class Asker extends Fragment {
        String[] perms;
        PermissionListener listener;
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    remove();
                    listener.requestResult(!result.isEmpty() && !result.containsValue(false));
                });

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (perms != null) launcher.launch(perms);
            else remove(); // recreated after a restart: the listener is gone
        }

        private void remove() { getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss(); }
    }
}

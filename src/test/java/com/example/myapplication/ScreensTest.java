/*
 * Inflates the app's layouts under Robolectric and checks their generated bindings. The activity's
 * content binds as ActivityMainBinding, with its cards and progress bar as direct children of the
 * root. Each dialog binding's named view sits in the tree under that binding's root.
 */
package com.example.myapplication;

import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.myapplication.databinding.ActivityMainBinding;
import com.example.myapplication.databinding.ConfirmDialogBinding;
import com.example.myapplication.databinding.EditDialogBinding;
import com.example.myapplication.databinding.LoginDialogBinding;
import com.example.myapplication.databinding.WarningDialogBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void mainActivityShowsTheDashboard() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            ViewGroup content = controller.get().findViewById(android.R.id.content);
            // The first child of android.R.id.content is the activity's own layout, and bind
            // builds the binding from that existing tree.
            ActivityMainBinding binding = ActivityMainBinding.bind(content.getChildAt(0));
            ViewGroup root = binding.getRoot();
            // assertSame on the parent checks that each view is a direct child of the root, not
            // nested deeper.
            assertSame(root, binding.cardviewMachine.getParent());
            assertSame(root, binding.cardviewSmallDog.getParent());
            assertSame(root, binding.cardviewMidDog.getParent());
            assertSame(root, binding.cardviewBigDog.getParent());
            assertSame(root, binding.progressBar.getParent());
        } finally {
            controller.destroy();
        }
    }

    @Test
    public void dialogBindingsInflateTheirLayouts() {
        // An inflater on the application context is enough here, as no dialog is shown.
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ConfirmDialogBinding confirm = ConfirmDialogBinding.inflate(inflater);
        // getRootView climbs to the topmost ancestor; inflate was given no parent, so that
        // ancestor is the binding's root exactly when the view belongs to its tree.
        assertSame(confirm.getRoot(), confirm.confirmDialogButtonOK.getRootView());
        EditDialogBinding edit = EditDialogBinding.inflate(inflater);
        assertSame(edit.getRoot(), edit.editDialogInputEditText.getRootView());
        LoginDialogBinding login = LoginDialogBinding.inflate(inflater);
        assertSame(login.getRoot(), login.passwordEdittext.getRootView());
        WarningDialogBinding warning = WarningDialogBinding.inflate(inflater);
        assertSame(warning.getRoot(), warning.button3.getRootView());
    }
}

/*
 * Inflates the home layout through view binding and obtains the activity-scoped SharedViewModel,
 * so it shares the same data objects as the other fragments of that activity. It observes the
 * display data tied to the view lifecycle. Each change resets the serial counter that
 * SharedViewModel.updateShowData increments. onDestroyView drops the binding and that observer.
 */
package com.example.myapplication.ui;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import android_serialport_api.ModbusDataStruct;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.example.myapplication.databinding.FragmentHomeBinding;

import java.util.List;

public class HomeFragment extends Fragment {
    private FragmentHomeBinding binding;
    private static final String TAG = "HomeFragment";
    private SharedViewModel sharedViewModel;
    private FileManager fileManager;
    private AdapterView.OnItemSelectedListener mSpinnerMenuListener;
    private List<String> mDataList_door1_menu;
    private ArrayAdapter<String> mAdapter_door1_menu;
    boolean mIsUserSelectedSpinnerMenu = false;
    private boolean mIsWarningDialogShowing = false;
    private int last_cooking_state = 0;
    private int last_input = 0;
    private Handler mRemoveHandHandler;
    private Runnable mLongPressRunnable = null;
    private static final int LongPressDELAY = 100; // 长按触发的延迟时间
    private View.OnTouchListener mTouchListener;
    private View.OnLongClickListener mLongClickListener;
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        Log.i(TAG, "onCreateView: ");
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // Scoping to requireActivity returns the same instance across fragments and across view
        // recreation of this fragment.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        Log.i(TAG, "sharedViewModel = " + sharedViewModel);
        // Using the view lifecycle owner stops callbacks once the view is destroyed, even while
        // the fragment instance itself lives on.
        sharedViewModel.getShowData().observe(getViewLifecycleOwner(), new Observer<ModbusDataStruct>() {
                    @Override
                    public void onChanged(ModbusDataStruct newdata) {

                        // After this reset the counter counts only updates made since the last
                        // change delivered here.
                        if(newdata.mShowSerialNumber > 0) {
                            newdata.mShowSerialNumber = 0;
                        }
                    }
                }
        );
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.i(TAG, "onDestroyView: ");
        // Clearing the binding lets the destroyed view hierarchy be released while the fragment is
        // kept.
        binding = null;
        sharedViewModel.getShowData().removeObservers(getViewLifecycleOwner());
    }
}

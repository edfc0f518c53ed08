/*
 * Reads and writes text files in the app's internal files directory, whose path is resolved once
 * in the constructor. Plain string helpers handle whole files, and recipe helpers handle one list
 * element per line in "<name>.txt". readShortFromFile builds on readRecipeFromFile and turns
 * semicolon-separated lines into three shorts each. IO errors are logged and swallowed, so writers
 * report nothing to the caller and readers return whatever was read before the failure.
 */
package com.example.myapplication.ui;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FileManager {
    private static final String TAG = "FileManager";
    /**
     * Every path is this root plus "/" plus the given name; FileOutputStream does not create
     * parent directories, so a name containing a subfolder needs that folder to exist already.
     */
    private  String appRootPath;
    public FileManager(Context context) {

        /*------------内部存储----------*/
        //获取应用内部存储的根目录
        appRootPath = context.getFilesDir().getPath();
        Log.i(TAG, "FileManager: " + appRootPath);
    }
    public void writeToFile(String fileName, String data) {
        try {
            // 获取文件对象，路径相对于应用根目录
            File file = new File(appRootPath + "/" + fileName);



            // 文件不存在时只记录日志，由输出流创建该文件
            if (!file.exists()) {
                // The check only logs; the stream below creates a missing file, or truncates an
                // existing one, because it is not opened in append mode.
                Log.e(TAG, "File not found! Create it.");
            }

            // FileOutputStream：输出流，继承于OutputStream
            try (FileOutputStream fos = new FileOutputStream(appRootPath + "/" + fileName)) {
                // getBytes uses the platform default charset, which is UTF-8 on Android.
                fos.write(data.getBytes());
            }

            Log.d(TAG, "File written successfully");
        } catch (IOException e) {
            Log.e(TAG, "Error writing to file: " + e.getMessage());
            // The failure is not rethrown, so callers cannot tell a failed write from a successful
            // one.
            e.printStackTrace();
        }
    }
    public String readFromFile(String fileName) {
        StringBuilder content = new StringBuilder();

        try {
            // 获取文件对象，路径相对于应用根目录
            File file = new File(appRootPath + "/" + fileName);

            // 如果文件不存在则返回null
            if (!file.exists()) {
                Log.e(TAG, appRootPath + "/" + fileName + " not found");
                // A missing file gives null, an empty file gives "", and an IO error mid-read
                // gives the partial text.
                return null;
            }

            try (BufferedReader br = new BufferedReader(new FileReader(appRootPath + "/" + fileName))) {
                String line;

                while ((line = br.readLine()) != null) {
                    // A newline is appended to every line, so a file holding "a\nb" reads back as
                    // "a\nb\n".
                    content.append(line).append("\n");
                }
            }


        } catch (IOException e) {
            Log.e(TAG, "Error reading file: " + e.getMessage());
            e.printStackTrace();
        }

        return content.toString();
    }


    /**
     * ".txt" is appended to recipeName. The result is null for a missing file, an empty list for
     * an empty file, and a partial list on an IO error.
     */
    public List<String> readRecipeFromFile(String recipeName){
        List<String> recipe = new ArrayList<>();
        try {
            // 获取文件对象，路径相对于应用根目录
            File file = new File(appRootPath + "/" + recipeName + ".txt");

            // 如果文件不存在则返回null
            if (!file.exists()) {
                Log.e(TAG, "File not found");
                return null;
            }

            try (BufferedReader br = new BufferedReader(new FileReader(appRootPath + "/" + recipeName + ".txt"))) {
                String line;

                while ((line = br.readLine()) != null) {
                    recipe.add(line);
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "Error reading file: " + e.getMessage());
            e.printStackTrace();
        }
        return recipe;
    }
    public void saveRecipeToFile(String recipeName, List<String> recipe) {
        try {
            // 获取文件对象，路径相对于应用根目录
            File file = new File(appRootPath + "/" + recipeName + ".txt");

            // 文件不存在时只记录日志，由输出流创建该文件
            if (!file.exists()) {
                Log.e(TAG, "File not found! Create it.");
            }

            // FileOutputStream：输出流，继承于OutputStream
            try (FileOutputStream fos = new FileOutputStream(appRootPath + "/" + recipeName + ".txt")) {
                // Each element gets its own trailing newline, so readRecipeFromFile returns the
                // same list as long as no element contains a line break.
                for (String line : recipe) {
                    fos.write(line.getBytes());
                    fos.write("\n".getBytes());
                }
            }
            Log.d(TAG, "File written successfully");
        } catch (IOException e) {
            Log.e(TAG, "Error writing to file: " + e.getMessage());
            e.printStackTrace();
        }
    }
    public short[] readShortFromFile(String fileName) {
        // The name is passed on unchanged, so ".txt" is added here too.
        List<String> recipe = readRecipeFromFile(fileName);
        if(recipe==null) return null;
        int number = recipe.size();
        // An empty file is treated the same as a missing one.
        if(number==0) return null;
        short[] data = new short[number*3];
        for(int i=0;i<number;i++) {
            Log.i(TAG, "readShortFromFile: " + recipe.get(i));
            // Each line needs at least five ';' fields; fields 0 and 1 are ignored. Too few
            // fields, or non-numeric values, throw out of this method because nothing here catches
            // them.
            String[] line = recipe.get(i).split(";");
            // The total line count goes in the high byte and field 2 in the low bits, e.g. 3 lines
            // with field 2 = 5 gives 3<<8 | 5 = 773. The short cast keeps the low 16 bits.
            data[i*3] = (short) (number << 8 | Integer.parseInt(line[2]));
            data[i*3+1] = Short.parseShort(line[3]);
            data[i*3+2] = Short.parseShort(line[4]);
        }
        return data;
    }


}

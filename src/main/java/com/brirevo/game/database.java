/*
 * Reads puzzle data from the prepackaged SQLite file "data.db", opened through SQLiteAssetHelper
 * at schema version 2. Each getter runs SELECT * FROM main, moves to row position sq and reads one
 * column: 0 is the id, 1 the image bytes, 2 the numeric answer and 3 the explanation text. Row
 * position equals level number, so level 5 reads the sixth row.
 */
package com.brirevo.game;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class database extends SQLiteAssetHelper {
    static  String DATA_NAME="data.db";

    public database( Context context) {
        super(context,  DATA_NAME, null, 2);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
db.needUpgrade(2);

    }

   public int Getid(int sq) {
         SQLiteDatabase sdp=getReadableDatabase();

         Cursor cur=sdp.rawQuery("SELECT * FROM main",null);
       cur.moveToPosition(sq);
       int id=cur.getInt(0);
       cur.close();
      return id;
   }
    public  Bitmap Getimage(int sq){
        SQLiteDatabase sdp=getReadableDatabase();
        Cursor cur=sdp.rawQuery("SELECT * FROM main",null);
        cur.moveToPosition(sq);
        byte[] decodeimg=cur.getBlob(1);
        cur.close();
        // BitmapFactory returns null when the bytes cannot be decoded.
        return BitmapFactory.decodeByteArray(decodeimg,0,decodeimg.length);
    }

    public  int Getanswer(int sq){
        SQLiteDatabase sdp=getReadableDatabase();
        Cursor cur=sdp.rawQuery("SELECT * FROM main",null);
        cur.moveToPosition(sq);
        int answer=cur.getInt(2);
        cur.close();
        return answer;
    }
    public  String Getex(int sq){
        SQLiteDatabase sdp=getReadableDatabase();
        Cursor cur=sdp.rawQuery("SELECT * FROM main",null);
        cur.moveToPosition(sq);
        String ex=cur.getString(3);
        cur.close();
        return ex;
    }

}

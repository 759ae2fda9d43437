package com.ralbetec.babybus.box.bo;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralbetec.babybus.box.sprite.AppVo;
import com.wiyun.engine.nodes.Director;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The box's app database (table app, copied from assets by IoBo), in the order the apps were added.
 */
public class DataBaseBo {
	/** Columns of table app in AppVo's order; the server's app list uses the same names. */
	public static final String[] COLUMNS = { "app_key", "app_type2", "app_short_name", "app_name", "app_logo",
			"app_dark_logo", "app_version", "app_size", "app_price", "app_url", "app_info" };

	/** Language segment of the server host and of the preference keys: "zh", "ja", else "en". */
	public static String getLanguage() {
		// Only the language code counts, so zh_CN and zh_TW both give "zh".
		String lang = Locale.getDefault().getLanguage();
		return "zh".equals(lang) || "ja".equals(lang) ? lang : "en";
	}

	/**
	 * Opens the copy that IoBo.copyDBFile2Mobile made. Each query opens and closes its own
	 * connection.
	 */
	private SQLiteDatabase open() {
		return SQLiteDatabase.openDatabase(Director.getInstance().getContext().getDatabasePath(IoBo.DB_NAME).getPath(),
				null, SQLiteDatabase.OPEN_READWRITE);
	}

	/** The app's category, 0 when it is not in the database. */
	public int getAppType(String packageName) {
		List<AppVo> list = query("app_key=?", packageName);
		// app_type2 is stored as text. A value that is not a number throws NumberFormatException.
		return list.isEmpty() ? 0 : Integer.parseInt(list.get(0).getAppType2());
	}

	public List<AppVo> getAppList() {
		return query(null);
	}

	public List<AppVo> getAppList(int type) {
		return query("app_type2=?", String.valueOf(type));
	}

	private List<AppVo> query(String where, String... args) {
		SQLiteDatabase db = open();
		// Ordering by rowid keeps the order the rows were inserted in, so apps new to saveAppList
		// come last.
		Cursor c = db.query("app", COLUMNS, where, args, null, null, "rowid");
		List<AppVo> list = new ArrayList<AppVo>();
		while (c.moveToNext()) {
			// AppVo reads the columns by index, so COLUMNS and AppVo's constructor must stay in
			// the same order.
			list.add(new AppVo(c));
		}
		c.close();
		db.close();
		return list;
	}

	/** Stores the server's app list: a known app's row is updated, a new one added after the others. */
	public void saveAppList(JSONArray array) throws JSONException {
		SQLiteDatabase db = open();
		// Everything runs in one transaction. A JSONException partway through rolls back every row
		// of this list.
		db.beginTransaction();
		try {
			for (int i = 0; i < array.length(); i++) {
				JSONObject obj = array.getJSONObject(i);
				ContentValues values = new ContentValues();
				for (String col : COLUMNS) {
					// getString throws when a name is missing, so every server object must carry
					// all eleven columns.
					values.put(col, obj.getString(col));
				}
				// Update first and insert only when no row has that key, so this method never adds
				// a key twice.
				if (db.update("app", values, "app_key=?", new String[] { obj.getString("app_key") }) == 0) {
					db.insert("app", null, values);
				}
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
			db.close();
		}
	}
}

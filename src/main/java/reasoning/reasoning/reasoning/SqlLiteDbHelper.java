/*
 * Opens a prebuilt SQLite database shipped in the app's assets, copying it into the app's
 * databases directory the first time it is needed, and reads rows from it into LalRowsData lists.
 * openDataBase and CopyDataBaseFromAsset handle the copy. getAllRows and quizdata query through
 * the helper's own readable database and close the cursor and database before returning. onCreate
 * and onUpgrade do nothing, so the schema comes only from the copied file, and the Context is held
 * in a static field shared by all instances.
 */
package reasoning.reasoning.reasoning;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class SqlLiteDbHelper extends SQLiteOpenHelper{
	static Context ctx;
	/**
	 * Maps getAllRows' order argument to a table name, so order 0 reads table "1" and order 27
	 * reads table "28". An order outside 0 to 27 throws ArrayIndexOutOfBoundsException.
	 */
	private static String [] table_name ={"1","2","3","4","5","6","7","8","9","10","11","12","13","14",
										"15","16","17","18","19","20","21","22","23","24","25","26","27","28"};
		
		private static final String DATABASE_NAME = "reasoningdata";

	    // Database version
	    private static final int DATABASE_VERSION = 1;
	    private static final String DB_PATH_SUFFIX = "/databases/";
	    
	    public SqlLiteDbHelper (Context context) {

	    	super(context, DATABASE_NAME, null, DATABASE_VERSION);
	    	// Writes the static ctx, so the context passed to the most recently built helper is
	    	// the one every instance and getDatabasePath() use.
	    	this.ctx = context;
	    }

	    @Override
	    public void onCreate(SQLiteDatabase db) {

	    }
	    
	    
	    
	    /**
	     * Does nothing if the database file already exists, so a file already on the device is
	     * never overwritten from the asset. Otherwise it streams the asset "reasoningdata" into
	     * dataDir/databases/reasoningdata, creating the databases directory first if it is
	     * missing.
	     */
	    public void CopyDataBaseFromAsset() throws IOException {

	        if (ctx.getDatabasePath(DATABASE_NAME).exists()) {
	            Log.e("Database", "db already exist");
	        } else {
	         
		    	Log.e("Database", "New database has been copied to device!");

	            InputStream myInput = ctx.getAssets().open(DATABASE_NAME);

	            // Path of the database file to write
		        String outFileName = getDatabasePath();
	            // if the path doesn't exist first, create it
	            File f = new File(ctx.getApplicationInfo().dataDir + DB_PATH_SUFFIX);
	            // mkdir creates a single level, which is enough here because the app's dataDir
	            // already exists.
	            if (!f.exists())
	                f.mkdir();

	            // Open the db file as the output stream
	            OutputStream myOutput = new FileOutputStream(outFileName);

	            // transfer bytes from the inputfile to the outputfile
	            byte[] buffer = new byte[1024];
	            int length;
	            // read returns -1 at end of stream, which ends the loop; each pass writes only the
	            // bytes actually read, not the whole 1024-byte buffer.
	            while ((length = myInput.read(buffer)) > 0) {
	                myOutput.write(buffer, 0, length);
	            }

	            myOutput.flush();
	            myOutput.close();
	            myInput.close();
	       
	            Log.e("Database", "New database has been copied to device! success");
	        }
	    }

	    private static String getDatabasePath() {
	        return ctx.getApplicationInfo().dataDir + DB_PATH_SUFFIX
	                + DATABASE_NAME;
	    }

	    @Override
	    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	       
	    }

	    /**
	     * Copies the asset first if the file is missing, wrapping an IOException in a
	     * RuntimeException. It then opens the file directly by path. NO_LOCALIZED_COLLATORS skips
	     * the locale metadata setup, and CREATE_IF_NECESSARY allows opening a path with no file.
	     * The returned handle is separate from the one getReadableDatabase manages, and the caller
	     * must close it.
	     */
	    public SQLiteDatabase openDataBase() throws SQLException {

	        File dbFile = ctx.getDatabasePath(DATABASE_NAME);

	        if (!dbFile.exists()) {
	            try {
	                CopyDataBaseFromAsset();
	      		 	System.out.println("Copying sucess from Assets folder");
		       	  	Log.e("copy database", "sucess");

	            } catch (IOException e) {
	                Log.e("copy database", "Error creating source database");
	                throw new RuntimeException("Error creating source database", e);
	            }
	        }

	        return SQLiteDatabase.openDatabase(dbFile.getPath(), null,
	                SQLiteDatabase.NO_LOCALIZED_COLLATORS | SQLiteDatabase.CREATE_IF_NECESSARY);
	    }
	    
	    
		/**
		 * Reads every row of the table picked by order. Column 0 becomes the title and column 1
		 * the description, and every row gets ID 1. For example, order 4 queries table '5'. The
		 * name is quoted because the table names are bare numbers, and an empty table yields an
		 * empty list.
		 */
		public ArrayList<LalRowsData> getAllRows(int order) {

	    	ArrayList<LalRowsData> dataList = new ArrayList<LalRowsData>();
		    Log.e("id value", String.valueOf(order));
	    	  final String selectQuery = "select * from '"+table_name[order]+"'";

		      final SQLiteDatabase db = this.getReadableDatabase();

		      Cursor c = db.rawQuery(selectQuery, null);

		      if (c.moveToFirst()) {
		          do {

	                  LalRowsData data = new LalRowsData();
                      data.setID(1);
		              data.setTitle(c.getString(0));
		              data.setDescription(c.getString(1));

		              dataList.add(data);
		          } while (c.moveToNext());
		      }
	          c.close();
	          // Closing here means the next getReadableDatabase or getWritableDatabase call opens
	          // the database again.
	          db.close();

		      return dataList;
	    }
	    
	    /**
	     * Sets Read to '1' on the Messages row with this _id; an id with no matching row changes
	     * nothing.
	     */
	    public void setRead(int id) {
	    	SQLiteDatabase db = this.getWritableDatabase();
	    	db.execSQL("UPDATE " + "Messages" + " SET " + "Read" + "='1' WHERE _id=" + id);
	    	db.close();
	    }


		/**
		 * Sets Like to '1' on the Messages row with this _id, in the same way setRead marks Read.
		 */
		public void setLike(int id) {
			SQLiteDatabase db = this.getWritableDatabase();
			db.execSQL("UPDATE " + "Messages" + " SET " + "Like" + "='1' WHERE _id=" + id);
			db.close();
		}
	    
	    private static boolean doesDatabaseExist(ContextWrapper context, String dbName) { 
	        File dbFile = context.getDatabasePath(dbName); 
	        return dbFile.exists(); 
	    }
	    
	    
	    /**
	     * Reads all rows of the named table, skipping column 0. Columns 1 to 6 become the title,
	     * the four options and the description, and every row gets ID 0. The table needs at least
	     * seven columns, or getString throws.
	     */
	    public ArrayList<LalRowsData> quizdata(String table, String filename) {

	    	ArrayList<LalRowsData> data_list = new ArrayList<LalRowsData>();
		      final SQLiteDatabase db = this.getReadableDatabase();
		      Cursor c = db.rawQuery("select * from " + table, null);

		      if (c.moveToFirst()) {
		          do {

	                  LalRowsData data = new LalRowsData();
		              data.setID(0);
	                  data.setTitle(c.getString(1));
	                  data.setOne(c.getString(2));
	                  data.setTwo(c.getString(3));
	                  data.setThree(c.getString(4));
	                  data.setFour(c.getString(5));
	                  data.setDescription(c.getString(6));
	                  data_list.add(data);
		          } while (c.moveToNext());
		      }
	          c.close();
	          db.close();

		      return data_list;
	    }
        }

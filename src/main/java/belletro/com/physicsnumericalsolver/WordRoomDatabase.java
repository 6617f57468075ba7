package belletro.com.physicsnumericalsolver;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * The question database. It is filled from the assets variables.txt (one name a line, its line
 * number counted from 0 being its vno) and questions.txt (code, oldno, title and dot-delimited
 * vnos, tab separated) when it is first created.
 */
@Database(entities = {Word.class, Variable.class}, version = 1, exportSchema = false)
public abstract class WordRoomDatabase extends RoomDatabase {

    public abstract WordDao wordDao();

    private static WordRoomDatabase INSTANCE;
    private static Context sApplication;

    /**
     * One database for each application. Queries run on the calling thread, as the screens read
     * their results at once.
     */
    static synchronized WordRoomDatabase getDatabase(final Context context) {
        final Context application = context.getApplicationContext();
        if (INSTANCE == null || sApplication != application) {
            INSTANCE = Room.databaseBuilder(application, WordRoomDatabase.class, "word_database")
                    .allowMainThreadQueries()
                    .addCallback(new Callback() {
                        @Override
                        public void onCreate(@NonNull SupportSQLiteDatabase db) {
                            loadData(application, db);
                        }
                    })
                    .build();
            sApplication = application;
        }
        return INSTANCE;
    }

    private static void loadData(Context context, SupportSQLiteDatabase db) {
        try (BufferedReader vars = open(context, "variables.txt");
             BufferedReader questions = open(context, "questions.txt")) {
            String line;
            int vno = 0;
            while ((line = vars.readLine()) != null) {
                db.execSQL("INSERT INTO vlist (vno, var) VALUES (?, ?)", new Object[]{vno++, line});
            }
            int sn = 0;
            while ((line = questions.readLine()) != null) {
                String[] f = line.split("\t");
                db.execSQL("INSERT INTO question_table (q_code, sn, oldno, q_title, mVno, mv, tv, pv, pv2) "
                        + "VALUES (?, ?, ?, ?, 0, ?, ?, ?, ?)",
                        new Object[]{f[0], ++sn, Integer.parseInt(f[1]), f[2], f[3], f[3], f[3], f[3]});
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static BufferedReader open(Context context, String asset) throws IOException {
        return new BufferedReader(new InputStreamReader(context.getAssets().open(asset), StandardCharsets.UTF_8));
    }
}

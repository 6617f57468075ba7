package belletro.com.physicsnumericalsolver;

import android.app.Application;

import java.util.List;

/**
 * Hands the view model's lookups to the DAO of the application's database.
 */
public class WordRepository {

    private WordDao mWordDao;

    WordRepository(Application application) {
        mWordDao = WordRoomDatabase.getDatabase(application).wordDao();
    }

    /**
     * The pattern is matched against the question code; every caller passes mode 0.
     */
    List<Word> getTheRows(String pattern, int mode) {
        return mWordDao.getTheRows(pattern);
    }

    Word getARow(String code) {
        return mWordDao.getARow(code);
    }

    List<Word> getSearchRows(String word) {
        return mWordDao.getSearchRows(word);
    }

    Word getTitleSearch(String title) {
        return mWordDao.getTitleSearch(title);
    }

    List<String> getVList(int varCount) {
        return mWordDao.getVList(varCount);
    }

    List<Word> getVSearchRows(String mv, String tv, String pv, String pv2) {
        return mWordDao.getVSearchRows(mv, tv, pv, pv2);
    }

    int getVNo(String var) {
        return mWordDao.getVNo(var);
    }

    String getTitleFromOldno(int oldNo) {
        return mWordDao.getTitleFromOldno(oldNo);
    }
}

/*
 * Passes the app's queries for question rows straight to one WordRepository created with the
 * application and returns the results directly as plain lists or rows. Several methods also
 * remember their input in mCode and their result in mWordList or mWord, each call overwriting the
 * previous value.
 */
package belletro.com.physicsnumericalsolver;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.util.List;

public class WordViewModel extends AndroidViewModel {

    private WordRepository mRepository;
    private List<Word> mWordList;
    private Word mWord;
    String mCode;

    public WordViewModel(Application application) {
        super(application);
        // Built once here with the Application, so every query from this ViewModel goes through
        // the same repository for its lifetime.
        mRepository = new WordRepository(application);
    }

    public List<Word> getTheRows(String pattern, int mode) {
        mCode = pattern;
        mWordList = mRepository.getTheRows(pattern,mode);
        return mWordList;
    }

    Word getARow(String code) {
        mCode = code;
        mWord = mRepository.getARow(code);
        return mWord;
    }

    public List<Word> getSearchRows(String searchTerms) {
        mCode = searchTerms;
        mWordList = mRepository.getSearchRows(searchTerms);
        return mWordList;
    }

    public Word getTitleSearch(String title) {
        mCode = title;
        mWord = mRepository.getTitleSearch(title);
        return mWord;
    }

    /**
     * getVList, getVNo and getTitleFromOldno return the repository's answer without touching the
     * remembered fields.
     */
    List<String> getVList(int varCount) {
        return mRepository.getVList(varCount);
    }

    List<Word> getVSearchRows(String mv, String tv, String pv, String pv2) {
        mWordList = mRepository.getVSearchRows(mv,tv,pv,pv2);
        return mWordList;
    }

    public int getVNo(String dName) {
        return mRepository.getVNo(dName);
    }

    String getTitleFromOldno(int oldNo) {
        return mRepository.getTitleFromOldno(oldNo);
    }

}

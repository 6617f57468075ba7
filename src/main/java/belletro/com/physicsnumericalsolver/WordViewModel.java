package belletro.com.physicsnumericalsolver;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.util.List;

/**
 * Forwards every lookup to one WordRepository built from the application. The m-fields only keep
 * the most recent key and result. Each call overwrites them.
 */
public class WordViewModel extends AndroidViewModel {

    private WordRepository mRepository;
    private List<Word> mWordList;
    private Word mWord;
    String mCode;

    public WordViewModel(Application application) {
        super(application);
        mRepository = new WordRepository(application);
    }

    /**
     * Topic screens pass a two-digit topic number followed by "__" with mode 0. How the pattern
     * and mode are matched is left to the repository.
     */
    public List<Word> getTheRows(String dftName, int mode) {
        mCode = dftName;
        mWordList = mRepository.getTheRows(dftName,mode);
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

    public Word getTitleSearch(String oldNo) {
        mCode = oldNo;
        mWord = mRepository.getTitleSearch(oldNo);
        return mWord;
    }

    /**
     * Unlike the lookups above, this result is not kept in a field.
     */
    List<String> getVList(int mode) {
        return mRepository.getVList(mode);
    }

    List<Word> getVSearchRows(String language, String meaning, String dirty, String starred) {
        mWordList = mRepository.getVSearchRows(language,meaning,dirty,starred);
        return mWordList;
    }

    public int getVNo(String dName) {
        return mRepository.getVNo(dName);
    }

    String getTitleFromOldno(int oldNo) {
        return mRepository.getTitleFromOldno(oldNo);
    }

}

/*
 * Builds the two explanation strings for one solved quantity. The first is a sentence naming the
 * known variables and the formula. The second lists the known values, the formula, a warning and
 * the result in bold, each in $$ math blocks. Every int argument is an index into its matching
 * array.
 */
package belletro.com.physicsnumericalsolver;

public class StringGenerator {

    public String[] descGen(String[] finalVSList, int[] vKnown, int vFind, String[] formulaList,
                            int translatedFormulaA, int warningA, String[] finalVList, String[] finalSymList, String[] warnings) {

        String knownNames = finalVSList[vKnown[0]];
        // Names are joined as "A, B and C"; two known give "A and B", one gives just "A". vKnown
        // must not be empty.
        for (int k = 1 ; k < vKnown.length - 1; k++) {
            knownNames = knownNames + ", " + finalVSList[vKnown[k]];
        }
        if( vKnown.length != 1) {
            knownNames = knownNames + " and " + finalVSList[vKnown[vKnown.length - 1]];
        }

        String vGen = "If we know " + knownNames +", "+finalVSList[vFind] +
                " can be found using the following equation:" + formulaList[translatedFormulaA];

        String knownValues = "$$"+finalSymList[vKnown[0]] + "=" + finalVList[vKnown[0]] + "$$";
        for(int kvi = 1 ; kvi < vKnown.length ; kvi++){
            knownValues = knownValues + "$$"+finalSymList[vKnown[kvi]] + "=" + finalVList[vKnown[kvi]] + "$$";
        }

        String pGen = "Known Values:"+ knownValues + "Formula: " + formulaList[translatedFormulaA] +
                warnings[warningA] + "$$\\mathbf{"+finalSymList[vFind] + "=" + finalVList[vFind] + "}$$";

        return new String[]{vGen , pGen};
    }
}

// Stand-in: readable alias of me.dm7 barcodescanner ZXingScannerView (not served); hands on to scanner.ScannerView.
package scanner;

import android.content.Context;
import android.util.AttributeSet;

public class CodeScannerView extends ScannerView {
    public CodeScannerView(Context context) {
        super(context);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

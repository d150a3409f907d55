/*
 * Drives the activity's isRecording flag through a speech recognition session: it turns true once
 * the recognizer is ready for speech and back to false on results, end of speech or error. Results
 * put the first phrase in activity.binding.e; the other listener callbacks do nothing.
 */
package handlers;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import com.caltanor.core.products.activities.ProductsSearchActivity;

import java.util.ArrayList;

/** Voice search: while listening the screen is recording; the first recognised phrase goes into the search field. */
public final class CaptureUpSuccessHandler implements RecognitionListener {
    public final ProductsSearchActivity activity;

    public CaptureUpSuccessHandler(ProductsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        activity.isRecording = true;
    }

    @Override
    public void onResults(Bundle results) {
        // With no list or an empty one the field keeps its text, but recording still ends below.
        ArrayList<String> phrases = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (phrases != null && !phrases.isEmpty()) {
            activity.binding.e.setText(phrases.get(0));
        }
        activity.isRecording = false;
    }

    @Override
    public void onEndOfSpeech() {
        activity.isRecording = false;
    }

    @Override
    public void onError(int error) {
        // An error may come without onEndOfSpeech or onResults, so the flag is cleared here too.
        activity.isRecording = false;
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}

/*
 * Hosts an in-app web page inside a fragment. On view creation it gets its view model, inflates
 * its layout, links the progress bar to page-load progress through a chrome client, enables
 * JavaScript and starts loading a fixed start page. The view fields are set only in onCreateView,
 * so they are null before it runs.
 */
package com.normevex.converteroc17.ui.Obrowser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.normevex.converteroc17.R;

public class OrionBrowser extends Fragment {
    ImageButton backButton;
    ImageButton forwardButton;
    EditText inputUrl;
    private OrionBrowserViewModel mViewModel;
    ProgressBar progressBar;
    ImageButton refreshButton;
    ImageButton sendButton;
    WebView webView;

    public static OrionBrowser newInstance() {
        return new OrionBrowser();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, so the same view model instance survives view recreation while
        // the fragment lives.
        this.mViewModel = ViewModelProviders.of(this).get(OrionBrowserViewModel.class);
        View view = inflater.inflate(R.layout.fragment_orionbrowser, container, false);
        // Tied to the view lifecycle owner, so the observer is removed when the view is destroyed.
        this.mViewModel.getText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override // androidx.lifecycle.Observer
            public void onChanged(String s) {
            }
        });
        this.progressBar = view.findViewById(R.id.progressBar);
        this.webView = view.findViewById(R.id.webView);
        // Setting a client makes link taps load inside this WebView rather than being handed to
        // another app.
        this.webView.setWebViewClient(new myWebClient());
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override // android.webkit.WebChromeClient
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100. At 100 the bar is hidden; any other value shows it.
                OrionBrowser.this.progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    OrionBrowser.this.progressBar.setVisibility(View.GONE);
                } else {
                    OrionBrowser.this.progressBar.setVisibility(View.VISIBLE);
                }
            }
        });
        WebSettings webSettings = this.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Loading starts right away, and the progress callbacks then drive the bar.
        this.webView.loadUrl("http://www.converter.example");
        return view;
    }
}

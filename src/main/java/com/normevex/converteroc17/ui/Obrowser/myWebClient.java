/*
 * A WebViewClient with no overrides, so every callback keeps its default behaviour.
 */
package com.normevex.converteroc17.ui.Obrowser;

import android.webkit.WebViewClient;

class myWebClient extends WebViewClient {
}

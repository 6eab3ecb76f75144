package com.lordaren.modular.component.webview.config;

/**
 * The container's plugin authorization config, named to the web view core by class.
 */
public class KaraWebViewAuthConfig {
}

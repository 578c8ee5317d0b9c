/*
 * Wraps a read-only HTML editor pane in a scroll pane as a simple browser. navigate loads a URL
 * through setPage. On an IOException it logs the error and shows an error page instead. Activated
 * hyperlinks feed back into navigate. The URL given to the panel's constructor is only stored, not
 * loaded here.
 */
package com.meldavan.platform.gui.baseui.browserpanel;

import java.awt.BorderLayout;
import java.io.IOException;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 内嵌浏览器面板：getWebBrowser().navigate(url) 打开页面（Swing HTML 显示，页内链接可点击）
 */
public class EotBrowserPanel extends JPanel {

	private static final long serialVersionUID = 1L;
	private static final Logger logger = LoggerFactory.getLogger(EotBrowserPanel.class);

	private String url;
	private WebBrowser webBrowser;

	public EotBrowserPanel(String url) {
		super(new BorderLayout());
		this.url = url;
		this.webBrowser = new WebBrowser();
		add(new JScrollPane(webBrowser), BorderLayout.CENTER);
	}

	public String getUrl() {
		return url;
	}

	public WebBrowser getWebBrowser() {
		return webBrowser;
	}

	/**
	 * 浏览器组件
	 */
	public static class WebBrowser extends JEditorPane {

		private static final long serialVersionUID = 1L;

		public WebBrowser() {
			setEditable(false);
			setContentType("text/html");
			addHyperlinkListener(new HyperlinkListener() {
				public void hyperlinkUpdate(HyperlinkEvent e) {
					// Only clicks (ACTIVATED) follow a link; hover events are ignored, and so are
					// links whose URL could not be formed (null getURL).
					if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED && e.getURL() != null) {
						navigate(e.getURL().toString());
					}
				}
			});
		}

		public boolean navigate(String url) {
			// A null or blank URL returns false and leaves the current page as it is.
			if (url == null || url.trim().length() == 0) {
				return false;
			}
			try {
				setPage(url);
				return true;
			} catch (IOException e) {
				logger.error("打开页面失败：" + url, e);
				setText("<html><body>无法打开：" + url + "<br>" + e.getMessage() + "</body></html>");
				return false;
			}
		}
	}
}

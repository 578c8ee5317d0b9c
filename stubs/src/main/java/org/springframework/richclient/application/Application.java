/*
 * Stand-in for Spring Rich Client (not served by Maven Central): the client application singleton,
 * holding the window manager and the client's Spring application context (messages, events).
 */
package org.springframework.richclient.application;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.GenericApplicationContext;
import org.springframework.richclient.application.support.DefaultApplicationWindow;
import org.springframework.richclient.application.support.MessagesLoader;

public class Application {

	private static Application instance;

	private final WindowManager windowManager = new WindowManager();

	private ApplicationContext applicationContext;

	public static synchronized Application instance() {
		if (instance == null) {
			instance = new Application();
		}
		return instance;
	}

	public static synchronized void load(Application application) {
		instance = application;
	}

	public static boolean isLoaded() {
		return instance != null;
	}

	/** Platform hook: the main frame registers the opener that shows pages by id. */
	public static void setPageOpener(PageOpener opener) {
		ApplicationWindow window = instance().getWindowManager().getActiveWindow();
		if (window instanceof DefaultApplicationWindow) {
			((DefaultApplicationWindow) window).setPageOpener(opener);
		} else {
			throw new IllegalStateException("the active window " + window + " takes no page opener");
		}
	}

	public WindowManager getWindowManager() {
		return windowManager;
	}

	/**
	 * The client's context: the one set with setApplicationContext, else a plain context whose
	 * messages are those of classpath*:messages/*.properties.
	 */
	public synchronized ApplicationContext getApplicationContext() {
		if (applicationContext == null) {
			GenericApplicationContext ctx = new GenericApplicationContext();
			ctx.getBeanFactory().registerSingleton(GenericApplicationContext.MESSAGE_SOURCE_BEAN_NAME, MessagesLoader.load());
			ctx.refresh();
			applicationContext = ctx;
		}
		return applicationContext;
	}

	public synchronized void setApplicationContext(ApplicationContext applicationContext) {
		this.applicationContext = applicationContext;
	}
}

/*
 * Smoke-tests the desktop client end to end on a real display. The class logs in once and builds
 * the main window, then opens a menu item and every registered screen whose view class is on the
 * classpath, running each main table's unconditional query. A daemon timer keeps closing dialogs
 * on the event thread so that nothing modal stalls the run. It records message boxes in a shared
 * list, and each screen check reads any entry there as a failure. All Swing work goes through
 * onEdt, which makes the test thread wait for the result.
 */
package com.meldavan.platform.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.richclient.application.Application;

import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.navigation.ui.MainFrame;
import com.meldavan.platform.server.EOTTestServer;

/**
 * 所有界面（Xvfb 下）：登录后按页面注册表逐个打开构建中有的页面（菜单的 showPage 路径），
 * 执行表格界面的无条件查询；打开或查询时的异常、查询答 failed、弹出的提示框都记为失败。
 */
public class EOTAllScreensTest {

	/** 当前页面弹出的对话框（由守护线程关掉） */
	private static final List<String> dialogs = new ArrayList<String>();

	/**
	 * A daemon timer, so it never keeps the JVM alive; it is cancelled after the class finishes.
	 */
	private static java.util.Timer dialogCloser;

	@BeforeClass
	public static void login() throws Exception {
		// Without a display, the whole class is skipped rather than failed.
		Assume.assumeFalse(GraphicsEnvironment.isHeadless());
		EOTTestServer.start();
		// login returns null on success.
		assertNull(EOTLoginDialog.login("admin", "admin"));
		EOTClient.runInitHooks();
		final List menu = EOTClient.loadMenu();
		assertNotNull(menu);
		onEdt(new Callable<Object>() {
			public Object call() {
				MainFrame.getInstance().buildMenu(menu);
				MainFrame.getInstance().setVisible(true);
				return null;
			}
		});
		// Starts after 300 ms and repeats every 300 ms, running the close on the event thread. A
		// modal dialog pumps events while it waits, so the close still runs while page code is
		// blocked on one.
		dialogCloser = new java.util.Timer(true);
		dialogCloser.schedule(new java.util.TimerTask() {
			public void run() {
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						closeDialogs();
					}
				});
			}
		}, 300, 300);
	}

	@AfterClass
	public static void stop() {
		if (dialogCloser != null)
			dialogCloser.cancel();
	}

	private static void closeDialogs() {
		for (Window w : Window.getWindows()) {
			if (w instanceof Dialog && w.isVisible()) {
				// 提示框记为失败；界面自己的对话框（如选择班次）只关掉
				JOptionPane pane = find(w, JOptionPane.class);
				// Only dialogs holding a JOptionPane are recorded, but every visible dialog is
				// disposed.
				if (pane != null)
					synchronized (dialogs) {
						dialogs.add(((Dialog) w).getTitle() + ": " + pane.getMessage());
					}
				w.dispose();
			}
		}
	}

	/**
	 * Depth-first search of the component tree, root included, for the first component of the
	 * given type.
	 */
	private static <T> T find(Component c, Class<T> cls) {
		if (cls.isInstance(c))
			return cls.cast(c);
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents()) {
				T t = find(child, cls);
				if (t != null)
					return t;
			}
		return null;
	}

	private static <T> T onEdt(Callable<T> c) throws Exception {
		FutureTask<T> task = new FutureTask<T>(c);
		SwingUtilities.invokeLater(task);
		// Exceptions thrown on the event thread arrive wrapped, with the original as the cause;
		// after 120 seconds the wait gives up with a timeout.
		return task.get(120, TimeUnit.SECONDS);
	}

	/** 菜单项打开登录日志页面 */
	@Test
	public void opensScreenFromMenu() throws Exception {
		Object page = onEdt(new Callable<Object>() {
			public Object call() {
				JMenuItem item = findItem(MainFrame.getInstance().getJMenuBar(), "eotLoginView");
				assertNotNull("菜单中没有 eotLoginView", item);
				// doClick runs the menu action synchronously, so the page is already active on the
				// next line.
				item.doClick();
				AbstractMasterView view = (AbstractMasterView) MainFrame.getInstance().getActiveComponent();
				view.getMaintableform().doQuery(new ArrayList());
				return view;
			}
		});
		// Checks that the opened view belongs to the eotLogin model, then that its query returned
		// at least one row, the one this run's login wrote.
		assertEquals("eotLogin", ((AbstractMasterView) page).getModelId());
		// 本次登录已记入登录日志
		assertTrue(((AbstractMasterView) page).getMaintableform().getFinalEventList().size() > 0);
	}

	private static JMenuItem findItem(JMenuBar bar, String pageId) {
		for (int i = 0; i < bar.getMenuCount(); i++) {
			JMenuItem item = findItem(bar.getMenu(i), pageId);
			if (item != null)
				return item;
		}
		return null;
	}

	/**
	 * Recurses into submenus; an item matches when its action command equals the page id.
	 */
	private static JMenuItem findItem(JMenu menu, String pageId) {
		for (Component c : menu.getMenuComponents()) {
			if (c instanceof JMenu) {
				JMenuItem item = findItem((JMenu) c, pageId);
				if (item != null)
					return item;
			} else if (c instanceof JMenuItem && pageId.equals(((JMenuItem) c).getActionCommand())) {
				return (JMenuItem) c;
			}
		}
		return null;
	}

	/** 已知打不开的页面（README "Known limits"）：只打印，不算失败 */
	private static final Map<String, String> KNOWN = new TreeMap<String, String>();
	static {
	}

	/** 注册表中构建里有视图类的每个页面：打开并无条件查询 */
	@Test
	public void everyScreenOpensAndQueries() throws Exception {
		Map<String, String> failures = new TreeMap<String, String>();
		int opened = 0;
		// A one-element array, so the event-thread callable can increment the count.
		final int[] queried = new int[1];
		for (Map.Entry<String, String> e : EOTPageRegistry.getInstance().getPages().entrySet()) {
			// Pages whose view class has no .class resource on the classpath are skipped and not
			// counted.
			if (getClass().getClassLoader().getResource(e.getValue().replace('.', '/') + ".class") == null)
				continue;
			final String pageId = e.getKey();
			// Cleared for each page, so each recorded dialog is charged to the screen that raised
			// it.
			synchronized (dialogs) {
				dialogs.clear();
			}
			String error;
			try {
				error = onEdt(new Callable<String>() {
					public String call() {
						try {
							Application.instance().getWindowManager().getActiveWindow().showPage(pageId);
							Object view = MainFrame.getInstance().getActiveComponent();
							// 界面上显示的主表格才查询（PrintSalesView 等自己搭界面，不用它）
							EOTTableForm form = view instanceof AbstractMasterView ? ((AbstractMasterView) view).getMaintableform() : null;
							if (form != null && form.isControlCreated()) {
								form.doQuery(new ArrayList());
								queried[0]++;
							}
							return null;
						} finally {
							// Closing in finally keeps a failing page from staying open for the
							// next one.
							MainFrame.getInstance().closePage(pageId);
						}
					}
				});
			} catch (Exception ex) {
				// Unwraps the event-thread exception, prints its trace, then keeps the deepest
				// cause as the error text; a timeout has no cause and is used as it is.
				Throwable t = ex.getCause() == null ? ex : ex.getCause();
				System.out.println("screen " + pageId + " failed:");
				t.printStackTrace(System.out);
				while (t.getCause() != null && t.getCause() != t)
					t = t.getCause();
				error = t.toString();
			}
			opened++;
			synchronized (dialogs) {
				// A dialog counts only when opening and querying raised nothing, and only the
				// first one recorded is reported.
				if (error == null && !dialogs.isEmpty())
					error = "dialog " + dialogs.get(0);
			}
			// Pages listed in KNOWN are printed but not failed; for the others, only the first
			// line of the error is kept.
			if (error != null && KNOWN.containsKey(pageId))
				System.out.println("known: " + pageId + ": " + KNOWN.get(pageId));
			else if (error != null)
				failures.put(pageId, error.split("\n")[0]);
		}
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> f : failures.entrySet())
			sb.append("\n").append(f.getKey()).append(": ").append(f.getValue());
		System.out.println("screens: " + opened + " opened, " + queried[0] + " queried, " + failures.size() + " failed" + sb);
		// Fails if no screen was opened at all, for example when none of the view classes is on
		// the classpath.
		assertTrue(opened > 0);
		if (!failures.isEmpty())
			fail(failures.size() + " of " + opened + " screens failed:" + sb);
	}
}

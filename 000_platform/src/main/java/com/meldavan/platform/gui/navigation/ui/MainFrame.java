/*
 * Single main window of the client: a tabbed area for pages and a status bar showing the logged-in
 * user and the server property. buildMenu turns permission rows into a menu bar by grouping them
 * on their parent id and recursing from the rows without a parent. Each page item calls showPage,
 * which asks the application's active window to show the page; openPage is the PageOpener callback
 * the constructor registers. openPage creates a view once per page id from the page registry,
 * keeps it in openedViews and adds a closable tab; later calls only reselect that tab. closePage
 * removes both the map entry and the tab.
 */
package com.meldavan.platform.gui.navigation.ui;

import com.meldavan.platform.authorization.login.clientsocket.ClientDatagramSocketThread;
import com.meldavan.platform.authorization.login.domain.ClientUserinfo;
import com.meldavan.platform.gui.EOTPageRegistry;
import com.meldavan.platform.gui.baseui.AbstractMasterView;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.richclient.application.Application;
import org.springframework.richclient.application.PageComponent;
import org.springframework.richclient.application.PageOpener;

/**
 * 主窗口（单例）：菜单由当前用户有权的 EOT_OP 行按上级分组生成，菜单项按页面 id 打开页面；
 * 代码中 Application...getActiveWindow().showPage(id) 也由这里打开（PageOpener）
 */
public class MainFrame extends JFrame implements PageOpener {

	private static final long serialVersionUID = 1L;
	private static final Logger logger = LoggerFactory.getLogger(MainFrame.class);

	/**
	 * Lazily created by getInstance, which is synchronized so concurrent first calls build only
	 * one frame.
	 */
	private static MainFrame instance;

	/** 一级菜单中最多的菜单项数 */
	private static final int MAX_MENU_ITEMS = 30;

	/**
	 * Scroll tab layout keeps many open pages on one scrollable row of tabs.
	 */
	private JTabbedPane tabs = new JTabbedPane(JTabbedPane.TOP, JTabbedPane.SCROLL_TAB_LAYOUT);
	private JLabel statusLabel = new JLabel(" ");
	/** 已打开的页面：页面 id -> 视图 */
	private Map<String, Object> openedViews = new LinkedHashMap<String, Object>();
	/** 页面 id -> 菜单名 */
	private Map<String, String> pageTitles = new HashMap<String, String>();

	public static synchronized MainFrame getInstance() {
		if (instance == null) {
			instance = new MainFrame();
		}
		return instance;
	}

	private MainFrame() {
		super("医药 ERP");
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(tabs, BorderLayout.CENTER);
		JPanel status = new JPanel(new FlowLayout(FlowLayout.LEFT, 8, 2));
		status.setBorder(BorderFactory.createEtchedBorder());
		status.add(statusLabel);
		getContentPane().add(status, BorderLayout.SOUTH);
		// Closing the window goes through exit(), which asks for confirmation; DO_NOTHING keeps
		// the frame open when the user answers No.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				exit();
			}
		});
		setSize(new Dimension(1280, 800));
		setLocationRelativeTo(null);
		// Registers this frame as the page opener, so the application framework calls openPage to
		// open pages.
		Application.setPageOpener(this);
		refreshStatus();
	}

	private void refreshStatus() {
		ClientUserinfo info = ClientUserinfo.getInstance();
		// With no user the not-logged-in text is shown; otherwise the name, followed by the id in
		// parentheses. The server part comes from the eot.server.url system property, empty if
		// unset.
		String user = info.getUser() == null ? "未登录" : info.getUser().getEmployeeName() + "（" + info.getUser().getEmployeeId() + "）";
		statusLabel.setText("当前用户：" + user + "    服务器：" + System.getProperty("eot.server.url", ""));
	}

	/**
	 * 按菜单行（EOT_OP：OPID, OPCHNAME, OPENNAME, PARENTOPID, SORTNO）生成菜单栏
	 */
	public void buildMenu(List rows) {
		// The System menu with Close all pages and Exit is added first, before any permission row
		// is read.
		JMenuBar bar = new JMenuBar();
		JMenu sys = new JMenu("系统");
		JMenuItem closeAll = new JMenuItem("关闭全部页面");
		closeAll.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Iterates over a copy of the keys because closePage removes entries from
				// openedViews.
				for (String id : new ArrayList<String>(openedViews.keySet())) {
					closePage(id);
				}
			}
		});
		JMenuItem exit = new JMenuItem("退出");
		exit.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				exit();
			}
		});
		sys.add(closeAll);
		sys.addSeparator();
		sys.add(exit);
		bar.add(sys);

		// toKey turns any numeric id into a Long, so an Integer 5 parent id and a BigDecimal 5
		// OPID meet under the same key, Long 5. Rows with no parent go under the null key, which
		// HashMap allows, and become the top-level entries.
		Map<Object, List<Map>> byParent = new HashMap<Object, List<Map>>();
		if (rows != null) {
			for (Object o : rows) {
				Map row = (Map) o;
				Object parent = toKey(value(row, "PARENTOPID"));
				List<Map> list = byParent.get(parent);
				if (list == null) {
					list = new ArrayList<Map>();
					byParent.put(parent, list);
				}
				list.add(row);
				// Every row with a page name records its title for later tab headers, even a row
				// that never reaches the menu.
				String page = (String) value(row, "OPENNAME");
				if (page != null) {
					pageTitles.put(page, text(row));
				}
			}
		}
		// Only rows under the null key start the recursion, in sorted order; rows whose parent
		// chain never reaches a top row are not shown.
		for (Map top : sorted(byParent.get(null))) {
			JComponent item = createMenu(top, byParent);
			if (item instanceof JMenu) {
				bar.add((JMenu) item);
			} else if (item != null) {
				// 顶层直接是页面时放入“常用”
				JMenu misc = findOrAddMenu(bar, "常用");
				misc.add(item);
			}
		}
		// validate lays the frame out again after the menu bar is replaced.
		setJMenuBar(bar);
		refreshStatus();
		validate();
	}

	/**
	 * Looks up a top menu by its text and appends a new one when absent, so all top-level page
	 * items share one menu.
	 */
	private JMenu findOrAddMenu(JMenuBar bar, String name) {
		for (int i = 0; i < bar.getMenuCount(); i++) {
			if (name.equals(bar.getMenu(i).getText())) {
				return bar.getMenu(i);
			}
		}
		JMenu m = new JMenu(name);
		bar.add(m);
		return m;
	}

	/**
	 * Builds one menu entry recursively. A row with a non-blank page name becomes a plain item
	 * that opens that page, and its children are ignored. Otherwise the row becomes a submenu of
	 * its sorted children, and null is returned when none of them produced an entry, so empty
	 * branches disappear.
	 */
	private JComponent createMenu(Map row, Map<Object, List<Map>> byParent) {
		final String page = (String) value(row, "OPENNAME");
		List<Map> children = byParent.get(toKey(value(row, "OPID")));
		if (page != null && page.trim().length() > 0) {
			JMenuItem item = new JMenuItem(text(row));
			item.setActionCommand(page);
			item.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					showPage(page);
				}
			});
			return item;
		}
		if (children == null || children.isEmpty()) {
			return null;
		}
		JMenu menu = new JMenu(text(row));
		JMenu target = menu;
		for (Map child : sorted(children)) {
			JComponent c = createMenu(child, byParent);
			if (c != null) {
				// 菜单项太多时放入“更多”，免得超出屏幕
				if (target.getItemCount() >= MAX_MENU_ITEMS) {
					// With 65 entries, the first 30 go straight into the menu, the 31st opens a
					// More submenu holding entries 31 to 60 plus a second More, and that one holds
					// the last 5.
					JMenu more = new JMenu("更多...");
					target.add(more);
					target = more;
				}
				target.add(c);
			}
		}
		// The outer menu is non-empty whenever any child produced an entry, because the first
		// entry always lands there.
		return menu.getItemCount() == 0 ? null : menu;
	}

	/**
	 * Reads a column by its upper-case name and falls back to the lower-case name only when the
	 * upper-case key is absent. A present key with a null value returns null without the fallback.
	 */
	private static Object value(Map row, String key) {
		if (row.containsKey(key)) {
			return row.get(key);
		}
		return row.get(key.toLowerCase());
	}

	private static Object toKey(Object v) {
		return v instanceof Number ? Long.valueOf(((Number) v).longValue()) : v;
	}

	/**
	 * Label fallback: Chinese name, then page name, then the OPID as text, which is "null" if that
	 * is missing too.
	 */
	private static String text(Map row) {
		Object t = value(row, "OPCHNAME");
		if (t == null) {
			t = value(row, "OPENNAME");
		}
		return t == null ? String.valueOf(value(row, "OPID")) : t.toString();
	}

	/**
	 * Returns a sorted copy and leaves the grouped list untouched; null gives an empty list. Order
	 * is SORTNO then OPID, ascending, and a missing or non-numeric value counts as Long.MAX_VALUE,
	 * so SORTNO 2, null, 1 sorts to 1, 2, null.
	 */
	private static List<Map> sorted(List<Map> rows) {
		if (rows == null) {
			return Collections.emptyList();
		}
		List<Map> list = new ArrayList<Map>(rows);
		Collections.sort(list, new Comparator<Map>() {
			public int compare(Map a, Map b) {
				long sa = number(value(a, "SORTNO"));
				long sb = number(value(b, "SORTNO"));
				if (sa != sb) {
					return sa < sb ? -1 : 1;
				}
				long ia = number(value(a, "OPID"));
				long ib = number(value(b, "OPID"));
				return ia < ib ? -1 : (ia == ib ? 0 : 1);
			}
		});
		return list;
	}

	private static long number(Object v) {
		return v instanceof Number ? ((Number) v).longValue() : Long.MAX_VALUE;
	}

	/**
	 * 打开页面（菜单与代码共用）
	 */
	public void showPage(String pageId) {
		// An exception from the page opening is logged and shown in an error dialog instead of
		// leaving the menu's action listener.
		try {
			Application.instance().getWindowManager().getActiveWindow().showPage(pageId);
		} catch (Exception e) {
			logger.error("打开页面失败：" + pageId, e);
			JOptionPane.showMessageDialog(this, "打开页面 " + pageId + " 失败：" + e, "错误", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * PageOpener：按页面注册表找到视图类，建视图放入标签页；已打开的页面切到前面
	 */
	public PageComponent openPage(final String pageId, List params, Map args) {
		// A repeated request for the same id reuses the stored view: no new instance and no new
		// tab, only reselection and the pageOpened calls.
		Object view = openedViews.get(pageId);
		if (view == null) {
			Class cls;
			try {
				// The view class needs a no-argument constructor. Checked reflection failures are
				// wrapped in IllegalStateException with the page id, and runtime exceptions pass
				// through unchanged.
				cls = EOTPageRegistry.getInstance().getViewClass(pageId);
				view = cls.getDeclaredConstructor().newInstance();
			} catch (RuntimeException e) {
				throw e;
			} catch (Exception e) {
				throw new IllegalStateException("无法创建页面 " + pageId + "：" + e, e);
			}
			// controlOf runs before the put, so a view that is neither an AbstractMasterView nor a
			// Component is not recorded and its exception propagates; finally restores the cursor
			// either way.
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			try {
				Component control = controlOf(view);
				openedViews.put(pageId, view);
				String title = pageTitles.get(pageId);
				tabs.addTab(title == null ? pageId : title, control);
				// addTab appends at the end, so the index is looked up by component before the
				// plain title is replaced with the closable header.
				int index = tabs.indexOfComponent(control);
				tabs.setTabComponentAt(index, createTabHeader(title == null ? pageId : title, pageId));
			} finally {
				setCursor(Cursor.getDefaultCursor());
			}
		}
		Component control = controlOf(view);
		tabs.setSelectedComponent(control);
		// An AbstractMasterView receives pageOpened with the list when params is non-null, then
		// with the args map, or an empty HashMap when args is null, so one open can give it two
		// calls.
		if (view instanceof AbstractMasterView) {
			AbstractMasterView mv = (AbstractMasterView) view;
			if (params != null) {
				mv.pageOpened(params);
			}
			mv.pageOpened(args == null ? new HashMap() : args);
		}
		return asPageComponent(pageId, view);
	}

	/**
	 * A master view is shown through its control and a plain Component as itself; anything else is
	 * rejected with IllegalStateException.
	 */
	private Component controlOf(Object view) {
		if (view instanceof AbstractMasterView) {
			return ((AbstractMasterView) view).getControl();
		}
		if (view instanceof Component) {
			return (Component) view;
		}
		throw new IllegalStateException("页面类 " + view.getClass().getName() + " 不是视图");
	}

	/**
	 * A view that is not a PageComponent gets a fresh wrapper carrying only the page id on each
	 * call, so two calls for one page return different objects.
	 */
	private PageComponent asPageComponent(final String pageId, Object view) {
		if (view instanceof PageComponent) {
			return (PageComponent) view;
		}
		return new PageComponent() {
			public String getId() {
				return pageId;
			}
		};
	}

	/** 视图关闭自己时（AbstractView.close()）关掉它的标签页 */
	public void closePage(PageComponent page) {
		for (Map.Entry<String, Object> e : new ArrayList<Map.Entry<String, Object>>(openedViews.entrySet())) {
			// Matches the stored view object by identity; the first match is closed by its page id
			// and the search stops.
			if (e.getValue() == page) {
				closePage(e.getKey());
				return;
			}
		}
	}

	public PageComponent getActiveComponent() {
		// Finds the page whose control is the selected tab; null when no tab is selected or the
		// selected component did not come from openPage.
		Component selected = tabs.getSelectedComponent();
		for (Map.Entry<String, Object> e : openedViews.entrySet()) {
			if (controlOf(e.getValue()) == selected) {
				return asPageComponent(e.getKey(), e.getValue());
			}
		}
		return null;
	}

	public JFrame getFrame() {
		return this;
	}

	/**
	 * Transparent header with the title and a borderless, non-focusable × button that closes by
	 * the page id captured here.
	 */
	private JComponent createTabHeader(String title, final String pageId) {
		JPanel header = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 0));
		header.setOpaque(false);
		header.add(new JLabel(title));
		JButton close = new JButton("×");
		close.setBorder(BorderFactory.createEmptyBorder(0, 4, 0, 2));
		close.setContentAreaFilled(false);
		close.setFocusable(false);
		close.setToolTipText("关闭");
		close.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				closePage(pageId);
			}
		});
		header.add(close);
		return header;
	}

	/**
	 * 关闭页面
	 */
	public void closePage(String pageId) {
		// Removing the entry first makes a repeated or unknown id a no-op.
		Object view = openedViews.remove(pageId);
		if (view == null) {
			return;
		}
		// An exception from pageClosedImp is logged, and the tab is still removed afterwards.
		try {
			if (view instanceof AbstractMasterView) {
				((AbstractMasterView) view).pageClosedImp();
			}
		} catch (Exception e) {
			logger.error("关闭页面出错：" + pageId, e);
		}
		tabs.remove(controlOf(view));
	}

	/**
	 * Only a Yes answer stops the client socket thread, disposes the frame and ends the JVM with
	 * status 0; any other answer leaves everything running.
	 */
	private void exit() {
		int r = JOptionPane.showConfirmDialog(this, "确定退出系统吗？", "提示", JOptionPane.YES_NO_OPTION);
		if (r == JOptionPane.YES_OPTION) {
			ClientDatagramSocketThread.stopThread();
			dispose();
			System.exit(0);
		}
	}
}

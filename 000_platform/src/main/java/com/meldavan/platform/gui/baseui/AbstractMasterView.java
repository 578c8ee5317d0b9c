/*
 * Base for one model's screen on the Spring Rich Client AbstractView. getMaintableform creates the
 * main table form lazily on first use, takes its data store, and attaches the property form and
 * the optional query form; later calls reuse the same form. createControl puts an optional
 * quick-search panel above that table. Its search button runs doQuery with the search form's
 * conditions, and its clear button resets the form. Application events are forwarded to the table
 * form once it exists.
 */
package com.meldavan.platform.gui.baseui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

import org.springframework.context.ApplicationEvent;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.application.support.AbstractView;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;

/**
 * 一个业务模型的界面：上方快速查询表单，中间表格界面（含子表格），属性界面在对话框中编辑，
 * 查询表单在表格的查询命令中显示。所有表单以 getModelId() 为 id。
 */
public abstract class AbstractMasterView extends AbstractView implements ApplicationListener {

	protected EOTDataStore dataStore;

	private EOTTableForm maintableform;

	private EOTSearchForm searchForm;

	public AbstractMasterView() {
	}

	/** 模型 id：表单 id、服务端请求前缀、资源前缀 */
	public abstract String getModelId();

	public abstract EOTForm getPropertyForm();

	/** 表格界面（每次调用建一个新的） */
	public abstract EOTTableForm getTableForm();

	/** 清空快速查询表单 */
	protected abstract void clearSearch();

	public abstract EOTSearchForm createSearchForm();

	public abstract EOTEntity getEOTEntity();

	/** 高级查询表单，null 表示用表格界面自己的 */
	public EOTForm createQueryForm() {
		return null;
	}

	/** 主表格界面 */
	public EOTTableForm getMaintableform() {
		// getTableForm builds a new form on each call, so this cache is what keeps one table per
		// view. Reach the table through getMaintableform, not getTableForm.
		if (maintableform == null) {
			maintableform = getTableForm();
			if (maintableform != null) {
				// dataStore stays null until this first call, and also stays null if getTableForm
				// returned null.
				dataStore = maintableform.getDataStore();
				EOTForm propertyForm = getPropertyForm();
				if (propertyForm != null)
					maintableform.setPropertyForm(propertyForm);
				EOTForm queryForm = createQueryForm();
				if (queryForm != null)
					maintableform.setQueryForm(queryForm);
			}
		}
		return maintableform;
	}

	public EOTTableForm getForm() {
		return getMaintableform();
	}

	protected JComponent createControl() {
		JPanel panel = new JPanel(new BorderLayout());
		EOTTableForm tableForm = getMaintableform();
		// The table form is created first, so dataStore is already set when createSearchForm runs,
		// provided a table form exists.
		searchForm = createSearchForm();
		if (searchForm != null) {
			JPanel north = new JPanel(new BorderLayout());
			north.add(searchForm.getControl(), BorderLayout.CENTER);
			JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
			JButton search = new JButton(text("search.label", "查询"));
			search.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					getMaintableform().doQuery(searchForm.getQueryList());
				}
			});
			JButton clear = new JButton(text("clear.label", "清空"));
			clear.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					searchForm.reset();
					// reset clears the form's fields and clearSearch lets the subclass clear the
					// rest. No query is run on clear.
					clearSearch();
				}
			});
			buttons.add(search);
			buttons.add(clear);
			north.add(buttons, BorderLayout.EAST);
			panel.add(north, BorderLayout.NORTH);
		}
		if (tableForm != null)
			panel.add(tableForm.getControl(), BorderLayout.CENTER);
		return panel;
	}

	/** 页面带参数打开 */
	public void pageOpened(Map params) {
	}

	/** 页面带查询条件打开：执行查询 */
	public void pageOpened(List querylist) {
		EOTTableForm tableForm = getMaintableform();
		if (tableForm != null)
			tableForm.doQuery(querylist == null ? new ArrayList() : querylist);
	}

	/** 页面关闭 */
	public void pageClosedImp() {
	}

	public void onApplicationEvent(ApplicationEvent event) {
		// Events that arrive before the table form exists are dropped.
		if (maintableform != null)
			maintableform.onApplicationEvent(event);
	}

	private String text(String key, String defaultText) {
		String t = getMessage(key);
		// A missing text comes back as null or as the key echoed back, and both fall back to the
		// default.
		return t == null || t.equals(key) ? defaultText : t;
	}
}

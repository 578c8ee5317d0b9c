/*
 * A master view for printing sales-return documents. The user types a salesperson id into a search
 * field and presses Enter, which loads that person's unprinted returns into a table. The print
 * button re-reads each listed row by id, keeps those whose satypeid is 2, prints them with one
 * print plan fetched by a fixed name, and then clears the table. Both keyPressed and doPrint act
 * on the table that createControl builds and stores in sabackTableForm. The base-class hooks are
 * overridden to return fixed ids, new empty entities or no search form.
 */
package com.meldavan.scm.pub.print.saback.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.common.printplan.domain.Printplan;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.busi.busihelper.BusiHelper;
import com.meldavan.scm.sa.order.salesback.domain.SalesBack;
import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

import org.jdesktop.swingx.JXSearchField;
import org.springframework.richclient.dialog.MessageDialog;

/**
 * 直接通过打印模板打印销售退货单主表视图类
 */
public class PrintSaBackView extends AbstractMasterView implements
		ActionListener, KeyListener {

	/**
	 * 销售退货单定制表格
	 */
	private PrintSalesBackTableForm sabackTableForm;

	/**
	 * 业务员号码查询框
	 */
	public JXSearchField field;

	/**
	 * 键盘按下事件
	 */
	public void keyPressed(KeyEvent event) {
		Object source = event.getSource();
		// Only the Enter key in the salesperson field triggers a query; other keys and sources are
		// ignored.
		if (source instanceof JXSearchField && source.equals(field)) {
			char keyChar = event.getKeyChar();
			if ('\n' == keyChar) {
				String text = field.getText();
				if (text != null && text.length() > 0) {
					// Non-numeric text makes Long.valueOf throw a NumberFormatException out of
					// this listener.
					Long employeeid = Long.valueOf(text);
					List querylist = new ArrayList();
					HighQuery query = new HighQuery();
					// Example: id 1024 gives " model.usestatus = 1 and model.salerid = 1024 and
					// nvl(model.printcount,0)=0 ", so only active rows with no print count, or a
					// count of 0, match.
					String wheres = " model.usestatus = 1 and model.salerid = "
							+ employeeid + " and nvl(model.printcount,0)=0 ";
					query = new HighQuery();
					// The whole clause is passed as one query item under the property
					// "sql_wheres".
					query.setProperties("sql_wheres");
					query.setValue1(wheres);
					query.setType("=");
					query.setSelect(true);
					query.setClassType(String.class);
					querylist.add(query);
					sabackTableForm.doQuery(querylist);
				}
			}
		}
	}

	public void keyReleased(KeyEvent event) {

	}

	public void keyTyped(KeyEvent event) {

	}

	public void actionPerformed(ActionEvent event) {

	}

	/**
	 * 重写父类的clearSearch方法（不做任何处理）
	 */
	protected void clearSearch() {

	}

	/**
	 * 重写父类的createSearchForm方法（不做任何处理）
	 */
	public EOTSearchForm createSearchForm() {
		// No search form is built; the salesperson field in createControl serves instead.
		return null;
	}

	/**
	 * 重写父类的getModelId方法（返回表头的Id，标识符）
	 */
	public String getModelId() {
		return "printSaBackView";
	}

	/**
	 * 重写父类的getPropertyForm方法（返回销售退货单主表单实例）
	 */
	public EOTForm getPropertyForm() {
		return new PrintSalesBackForm(new SalesBack(), getModelId());
	}

	/**
	 * 重写父类的getTableForm方法（返回销售退货单主表定制表格实例）
	 */
	public EOTTableForm getTableForm() {
		// Builds a separate table form on the base dataStore under this view's id; it is not the
		// table that createControl shows.
		return new PrintSalesBackTableForm(dataStore, getModelId());
	}

	/**
	 * 重写父类的getEOTEntity方法（返回销售退货单实体）
	 */
	public EOTEntity getEOTEntity() {
		return new SalesBack();
	}

	/**
	 * 获取销售退货单定制表格
	 * 
	 * @return sabackTableForm 销售退货单定制表格
	 */
	public PrintSalesBackTableForm getSabackTableForm() {
		return sabackTableForm;
	}

	/**
	 * 设置销售退货单定制表格
	 * 
	 * @param sabackTableForm
	 *            销售退货单定制表格
	 */
	public void setSabackTableForm(PrintSalesBackTableForm sabackTableForm) {
		this.sabackTableForm = sabackTableForm;
	}

	/**
	 * 重写创建控制器的方法
	 */
	public JComponent createControl() {

		// 创建主panel
		JPanel panel = new JPanel(new BorderLayout());

		// 顶部的panel，包括业务员ID输入框和打印销售退货单按钮
		FormLayout layout = new FormLayout(
				"f:[120dlu, m],f:[5dlu, m],f:[50dlu, m]", "f:d:g");
		PanelBuilder builder = new PanelBuilder(layout);
		CellConstraints cc = new CellConstraints();

		// 业务员ID输入框
		field = new JXSearchField("录入业务员ID");
		field.requestFocus();
		field.addKeyListener(this);
		builder.add(field, cc.xy(1, 1));

		// 打印销售退货单按钮
		JButton printconfirButton = new JButton("打印销售退货单");
		builder.add(printconfirButton, cc.xy(3, 1));

		// 打印销售退货单按钮监听
		printconfirButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				try {
					doPrint();
					// The table is cleared only if doPrint returns normally; when it throws, for
					// example because the table is empty, the rows stay and only the stack trace
					// is printed.
					sabackTableForm.getFinalEventList().clear();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		JPanel toppanel = builder.getPanel();
		panel.add(toppanel, BorderLayout.NORTH);

		// The shown table gets a fresh data store and the id "salesBack", which differs from
		// getModelId.
		setSabackTableForm(new PrintSalesBackTableForm(new EOTDataStore(),
				"salesBack"));
		JComponent control = getSabackTableForm().getControl();
		panel.add(control, BorderLayout.CENTER);

		return panel;
	}

	/**
	 * 打印销售退货单
	 * 
	 * @throws Exception
	 *             打印异常
	 */
	private void doPrint() throws Exception {
		// 取得表格中的记录
		EventList finalEventList = sabackTableForm.getFinalEventList();
		if (finalEventList == null || finalEventList.size() == 0) {
			// An empty table ends the print with an exception before any server lookup.
			throw new EOTException("没有单据");
		}

		// 得到单据列表
		List sabackList = new ArrayList();
		for (int i = 0; i < finalEventList.size(); i++) {
			SalesBack salesBack = (SalesBack) finalEventList.get(i);

			Long salesid = salesBack.getSalesid();
			String hql = "From SalesBack as t where t.salesid=:salesid";
			Map params = new HashMap();
			params.put("salesid", salesid);
			// Each row is re-read by salesid, and the first match replaces the table row, so the
			// type check uses stored data.
			List<SalesBack> dataList = BusiHelper.doSelectByHql(hql, params);
			salesBack = (SalesBack) dataList.get(0);
			Long salestypeid = salesBack.getSatypeid();
			// Only type 2 is kept, and a null type is skipped; for example, rows of types 2, 1 and
			// 2 print two documents.
			if (salestypeid != null && salestypeid.longValue() == 2L) {
				sabackList.add(salesBack);
			}
		}

		// 固定使用指定名称的打印方案打印所有单据
		Printplan printplan = sabackTableForm.getPrintPlan("圣荣医药销售退货单");
		sabackTableForm.printDatasWithPrintplan(sabackList, printplan, "1");
    }
	
	/**
	 * 显示信息
	 * 
	 * @param title
	 *            信息（提示）框的标题
	 * @param message
	 *            信息（提示）信息
	 */
	public void showMessage(String title, String message) {
		if (title == null || "".equals(title)) {
			// A null or empty title is replaced with the localized "Warm_prompt" text.
			title = getMessage("Warm_prompt");
		}
		MessageDialog dialog = new MessageDialog(title, message);
		dialog.showDialog();
	}
}

/*
 * Lets an operator type a salesperson's employee ID and press Enter to load that salesperson's
 * active shipping documents into a table. What happens next depends on the "operationtype"
 * property. With "1", the view lists ungrouped documents, and a confirm button bundles the
 * selected ones into a new collection group through a server call. With "2", the operator picks an
 * existing group, and a print button prints the loaded documents with several print plans and then
 * clears the table. The search field, the table form and the property value are shared by the key
 * handler and both button actions, so createControl must run before any of them.
 */
package com.meldavan.scm.pub.print.sales.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.common.printplan.domain.Printplan;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.platform.util.PropertiesUtil;
import com.meldavan.scm.busi.busihelper.BusiHelper;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.picker.JhGroupPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.tr.base.jhgroup.domain.JhGroup;
import com.meldavan.scm.tr.base.jhgroup.ui.JhSalesShippingForm;
import com.meldavan.scm.tr.base.jhgroup.ui.JhSalesShippingTableForm;
import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

import org.jdesktop.swingx.JXSearchField;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.richclient.dialog.MessageDialog;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class PrintSalesView extends AbstractMasterView implements
		ActionListener, KeyListener {
	/**
	 * Table form that createControl builds; every query, print and confirm step works on it, and
	 * it stays null until createControl has run.
	 */
	private JhSalesShippingTableForm salesShippingTableForm;
	public JhSalesShippingTableForm getSalesShippingTableForm() {
		return salesShippingTableForm;
	}

	public void setSalesShippingTableForm(
			JhSalesShippingTableForm salesShippingTableForm) {
		this.salesShippingTableForm = salesShippingTableForm;
	}

	@Override
	public String getModelId() {
		return "printSalesView";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new JhSalesShippingForm(new SalesShipping(), this.getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// Returns a new form on the inherited data store; the table actually shown is a separate
		// instance built in createControl.
		return new JhSalesShippingTableForm(dataStore, this.getModelId());
	}

	@Override
	public EOTSearchForm createSearchForm() {
		// No search form is supplied; searching goes through the employee ID field handled in
		// keyPressed.
		return null;
	}

	@Override
	protected void clearSearch() {
		
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new SalesShipping();
	}

	@Override
	public JComponent createControl() {
		JPanel panel = new JPanel(new BorderLayout());
		// Three columns: the search field, a 5dlu gap, then the optional button; a single growing
		// row.
		FormLayout layout = new FormLayout("f:[120dlu, m],f:[5dlu, m],f:[50dlu, m]", // 列
				"f:d:g");// 行
		PanelBuilder builder = new PanelBuilder(layout);
		CellConstraints cc = new CellConstraints();
		
		// Read once when the panel is built and only decides which button is added; any value
		// other than "1" or "2" adds no button.
		String operationtype = PropertiesUtil.getProperties("operationtype");
		
		field = new JXSearchField("录入业务员ID");
		field.requestFocus();
		field.addKeyListener(this);
		builder.add(field, cc.xy(1, 1));
		
		if (operationtype != null && operationtype.equals("1")) {
			JButton printconfirButton = new JButton("确认");
			builder.add(printconfirButton, cc.xy(3,1));
			printconfirButton.addActionListener(new ActionListener() {		
				@Override
				public void actionPerformed(ActionEvent arg0) {
					try {
						// Any exception, including NumberFormatException from a non-numeric ID, is
						// only printed to standard error.
						doPrintPass();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
		}

		if (operationtype != null && operationtype.equals("2")) {
			JButton printButton = new JButton("打印");
			builder.add(printButton, cc.xy(3,1));
			printButton.addActionListener(new ActionListener() {		
				@Override
				public void actionPerformed(ActionEvent arg0) {
					try {
						doPrint();
						// The table is cleared only after doPrint returns normally; when there are
						// no documents doPrint throws and the list is kept.
						salesShippingTableForm.getFinalEventList().clear();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
		}
		
		JPanel toppanel = builder.getPanel();
		panel.add(toppanel, BorderLayout.NORTH);


		// Built over a new, empty data store with the "salesShipping" model id, so it shares no
		// data with getTableForm's instance.
		setSalesShippingTableForm(new JhSalesShippingTableForm(new EOTDataStore(), "salesShipping"));
		JComponent control = getSalesShippingTableForm().getControl();
		panel.add(control, BorderLayout.CENTER);
		return panel;
	}
	
	/**
	 * Reloads every listed document by salesid, so printing uses the stored record rather than the
	 * table row, taking the first row each query returns. Documents with satypeid 1 go to
	 * salesList and those with 2 go to sabackList. Any other value or null puts the document in
	 * neither list.
	 */
	private void doPrint() throws Exception{
		EventList finalEventList = salesShippingTableForm.getFinalEventList();
		if(finalEventList == null || finalEventList.size()==0){
			throw new EOTException("没有单据");
		}
		List salesList = new ArrayList();
		List sabackList = new ArrayList();
		for (int i = 0; i < finalEventList.size(); i++) {
			SalesShipping salesShipping = (SalesShipping) finalEventList.get(i);
			Long salesid = salesShipping.getSalesid();
			String hql ="From SalesShipping as t where t.salesid=:salesid";
			Map params = new HashMap();
			params.put("salesid", salesid);
			List<SalesShipping> dataList = BusiHelper.doSelectByHql(hql, params);
			salesShipping = dataList.get(0);
			Long salestypeid = salesShipping.getSatypeid();
			if(salestypeid!=null && salestypeid.longValue()==1){
				salesList.add(salesShipping);
			}
			if(salestypeid!=null && salestypeid.longValue()==2){
				sabackList.add(salesShipping);
			}
		}
		
		// Prints salesList four times in turn, each time with a print plan looked up by name and
		// the flag "1".
		Printplan printplan = salesShippingTableForm.getPrintPlan("圣荣医药随货同行单");
		salesShippingTableForm.printDatasWithPrintplan(salesList, printplan, "1");
		Printplan saallplan = salesShippingTableForm.getPrintPlan("麻黄碱回执单");
		salesShippingTableForm.printDatasWithPrintplan(salesList, saallplan, "1");
		saallplan = salesShippingTableForm.getPrintPlan("圣荣医药销售单汇总");
		salesShippingTableForm.printDatasWithPrintplan(salesList, saallplan, "1");
		saallplan = salesShippingTableForm.getPrintPlan("圣荣医药销售单整件汇总");
		salesShippingTableForm.printDatasWithPrintplan(salesList, saallplan, "1");
		
	}

	public JXSearchField field;
	private Logger logger = LoggerFactory.getLogger(PrintSalesView.class);
	@Override
	public void keyPressed(KeyEvent arg0) {
		Object source = arg0.getSource();
		// Only an Enter key press in this view's own search field starts a query; all other keys
		// and sources are ignored.
		if (!(source instanceof JXSearchField) || !source.equals(field))
			return;
		if (arg0.getKeyChar() != KeyEvent.VK_ENTER)
			return;
		String text = field.getText();
		if (text == null || text.length() <= 0)
			return;

		// Non-numeric text makes Long.valueOf throw, and the exception leaves the listener
		// uncaught.
		Long employeeid = Long.valueOf(text);
		List querylist = new ArrayList();
		HighQuery query = new HighQuery();
		// Raw condition passed through the "sql_wheres" property; typing 1024 yields "
		// model.usestatus = 1 and model.salerid = 1024".
		String wheres =" model.usestatus = 1 and model.salerid = " + employeeid;
		query = new HighQuery();
		query.setProperties("sql_wheres");
		query.setValue1(wheres);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(String.class);
		querylist.add(query);
		String operationtype = PropertiesUtil.getProperties("operationtype");
		// nvl maps a null group id to 0, so comparing with 0 keeps documents that have no group.
		if (operationtype != null && operationtype.equals("1")) {//只查未分组的单据
			query = new HighQuery();
			query.setProperties("nvl(model.jhgroupid,0)");
			query.setValue1(0L);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
		} else if (operationtype != null && operationtype.equals("2")) {//读取集货分组
			// The extra where limits the picker's groups to the typed salesperson; the result is
			// read after showView.
			JhGroupPicker picker = new JhGroupPicker(){
				@Override
				public List<HighQuery> appendExtraWheres() {
					List<HighQuery> list = super.appendExtraWheres();
					HighQuery h = HighQuery.createHighQuery("model.salerid", employeeid);
					list.add(h);
					return list;
				}
			};
			picker.showView();
			List<JhGroup> resultList = picker.getReultList();
			// With no choice the method returns without querying, and with several choices it
			// shows a message; in both cases the table keeps its previous rows.
			if(resultList == null || resultList.size()==0){
				return;
			}
			if (resultList!=null && resultList.size()>1) {
				showMessage("提示", "请选择一个分组");
				return;
			}
			JhGroup jhGroup = resultList.get(0);
			Long jhgroupid = jhGroup.getJhgroupid();
			query = new HighQuery();
			query.setProperties("nvl(model.jhgroupid,0)");
			query.setValue1(jhgroupid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
		}else{
			query = new HighQuery();
			query.setProperties("nvl(model.passflag,0)");
			query.setValue1(99L);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
		}
		
		// Runs the table query with every condition collected above.
		salesShippingTableForm.doQuery(querylist);
	}
	
	/**
	 * Builds a new group from the selected rows, shows it for confirmation, and on finish asks the
	 * server to apply it; afterwards it reloads the table. Empty text returns silently, and an
	 * empty selection shows a message and stops.
	 */
	private void doPrintPass() throws Exception {
		String text = field.getText();
		if (text == null || text.length() <= 0)
			return;
		Long employeeid = Long.valueOf(text);
		List selectedList = salesShippingTableForm.getSelectDataList();
		if(selectedList == null || selectedList.size()==0){
			showMessage("提示", "没有选中数据");
			return;
		}

		JhGroup jhGroup = new JhGroup();
		JhGroupTmpForm jhGroupTmpForm = new JhGroupTmpForm(jhGroup,"jhGroup");
		
		// The group name is the server time in yyyyMMddHHmmss form, a hyphen, and the typed ID
		// text.
		SimpleDateFormat sf = new SimpleDateFormat("yyyyMMddHHmmss");
		Date dqdate = salesShippingTableForm.getServerSysdate();
		String dqdateString = sf.format(dqdate);
		String groupname = dqdateString+"-"+text; 
		
		jhGroup.setSalerid(employeeid);
		String hql="from Employee as o where o.employeeId=:employeeid";
		Map params=new HashMap();
		params.put("employeeid", employeeid);
		List<Employee> dataList = BusiHelper.doSelectByHql(hql, params);
		// The saler object is set only when an employee with that ID exists; otherwise only
		// salerid is filled.
		if(!ObjectHelper.isNULL(dataList)){
			Employee saler = dataList.get(0);
			jhGroup.setSaler(saler);
		}
		
		jhGroup.setGroupname(groupname);
		// The creator, input man and entry all come from the user logged in on this client.
		jhGroup.setCremanid(ErpClientUserManager.getEmployee().getEmployeeId());
		jhGroup.setInputMan(ErpClientUserManager.getEmployee());
		jhGroup.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		BigDecimal sumprice = BigDecimal.ZERO;
		// sumprice is the sum of the selected rows' totals; totals 10.50 and 4.25 give 14.75.
		for (int i = 0; i < selectedList.size(); i++) {
			SalesShipping salesShipping = (SalesShipping) selectedList.get(i);
			BigDecimal total = salesShipping.getTotal();
			sumprice = sumprice.add(total);
		}
		jhGroup.setSumprice(sumprice);
		TitledPageApplicationDialog dialog = new TitledPageApplicationDialog() {
			protected JComponent createDialogContentPane() {
				JComponent control = jhGroupTmpForm.getControl();
				control.setBorder(BorderFactory.createEmptyBorder(50,0,0,50));
				return control;
			}
			@Override
			protected boolean onFinish() {
					Map params = new HashMap();
					params.put("selectedList", selectedList);
					params.put("jhGroup", jhGroup);
					Courier resp = salesShippingTableForm.sendToServerSilent("doPrintPass", selectedList, params);
				    String result = (String)resp.getParamMap().get("result");
				    if(result.equals("success")){
				    	PrintSalesView.this.showMessage("提示", "确认完成");	
				    }
				return true;
			}
			@Override
			protected String getTitle() {
				return "将会生成如下集货分组，请确认 ";
			}
		
		};
		// The refresh below does not depend on whether the dialog was finished or cancelled.
		dialog.showDialog();
		List querylist = new ArrayList();
		HighQuery query = new HighQuery();
		// Unlike keyPressed, this also requires printcount 0, so documents already printed drop
		// out.
		String wheres =" model.usestatus = 1 and model.salerid = " + employeeid + " and nvl(model.printcount,0)=0";
		query = new HighQuery();
		query.setProperties("sql_wheres");
		query.setValue1(wheres);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(String.class);
		querylist.add(query);
		String operationtype = PropertiesUtil.getProperties("operationtype");
		if (operationtype != null && operationtype.equals("1")) {//只查未分组的单据
			query = new HighQuery();
			query.setProperties("nvl(model.jhgroupid,0)");
			query.setValue1(0L);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
		} else if (operationtype != null && operationtype.equals("2")) {//已审核且明细全部已处理的单据
			query = new HighQuery();
			query.setProperties("nvl(model.passflag,0)");
			query.setValue1(1L);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
			
			query = new HighQuery();
			String where = "not exists (select * from bms_sa_dtl dtl where dtl.salesid=model.salesid and nvl(dtl.stioflag,0)=0) ";
			query.setProperties("sql_wheres");
			query.setValue1(where);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
		}else{
			query = new HighQuery();
			query.setProperties("nvl(model.passflag,0)");
			query.setValue1(99L);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
		}
		salesShippingTableForm.doQuery(querylist);
	}
	
	
	@Override
	public void keyReleased(KeyEvent arg0) {
	}
	@Override
	public void keyTyped(KeyEvent arg0) {

	}
	@Override
	public void actionPerformed(ActionEvent arg0) {
		
	}
	/**
	 * A null or empty title is replaced by the "Warm_prompt" message text.
	 */
	public void showMessage(String title, String message) {
		if (title == null || "".equals(title))
			title = getMessage("Warm_prompt");
		MessageDialog dialog = new MessageDialog(title, message);
		dialog.showDialog();
	}
}

/*
 * Drives the goods list of a sales-shipping picker. Choosing a goods row (Enter or Right, or any
 * selection change when autoFilterBatch is on) runs filterBatch. filterBatch resolves the agent
 * for the current shipping's customer and goods, then runs a chain of checks driven by sub-system
 * parameters. It then builds a SQL where fragment, loads the matching stock batches into the child
 * GoodsQtyInfoTableForm and fetches price info into the picker's other-info form. All sibling
 * forms are reached through the shared GoodsQtyPicker, so setPicker must be called before
 * createChildForm, key handling or filtering run. F1 records an out-of-stock entry through
 * addSuOosrec.
 */
package com.meldavan.scm.pub.stqtypicker.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTNumberFormattedTextField;
import com.meldavan.platform.gui.baseui.EOTNumberFormatter;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.busi.busihelper.BusiHelper;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.constant.ErpBaseUsestatus;
import com.meldavan.scm.pub.picker.AgentPickersa;
import com.meldavan.scm.pub.picker.AgentPickersaqx;
import com.meldavan.scm.pub.picker.GoodsDetailPicker;
import com.meldavan.scm.pub.stqtypicker.domain.GoodsInfo;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.high.domain.SaHighSet;
import com.meldavan.scm.sa.base.sahighqx.domain.SahighDtl;
import com.meldavan.scm.sa.base.sales.domain.BlendAgentsa;
import com.meldavan.scm.sa.base.sales.domain.BlendAgentsaqx;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.su.base.suoosrec.domain.SuOosrec;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ActionMap;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.ConfirmationDialog;
import org.springframework.richclient.dialog.TitledApplicationDialog;

public class GoodsInfoTableForm extends EOTTableForm implements ApplicationListener{
	Logger logger = Logger.getLogger(GoodsInfoTableForm.class);
	/**
	 * Only read and written through isFirstFocus/setFirstFocus here; no logic in this class
	 * depends on it.
	 */
	boolean  isFirstFocus =true;
	/**
	 * Static parameter caches, filled lazily on first read and never reset in this class, so every
	 * instance keeps the first value read for as long as the class stays loaded.
	 */
	private static String filtersamegoods ;
	private static String satwoweeksspecial;
	private static String supriceconfirmflag;
	/**
	 * Shared hub linking this form to the sales detail form, the batch table and the other-info
	 * form; it stays null until setPicker, and createChildForm, the key listener and filterBatch
	 * all dereference it.
	 */
	private GoodsQtyPicker picker;
	private static String Notdistlotnumber;
	/**
	 * When true, every selection change re-runs filterBatch(null), and the price lookup and focus
	 * move wait for an Enter key.
	 */
	private boolean autoFilterBatch;	
     
	public GoodsQtyPicker getPicker() {
		return picker;
	}

	public void setPicker(GoodsQtyPicker picker) {
		this.picker = picker;
	}

	public GoodsInfoTableForm(HierarchicalFormModel parentFormModel,
			String formObjectName, String formId) {
		super(parentFormModel, formObjectName, formId);
		
	}

	public GoodsInfoTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	@SuppressWarnings("unchecked")
	public GoodsInfoTableForm(EOTDataStore dataStore, String formId,boolean autoFilterBatch) {
		super(dataStore, formId);
		this.setAutoFilterBatch(autoFilterBatch);
	}

	public String[] getFilterCols(){
		return getColumnPropertyNames();
	}

	@SuppressWarnings("unchecked")
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// The batch table gets its own empty data store and is linked both ways with the picker,
		// so filterBatch can later reach it through getPicker().getGoodsQtyInfoTableForm().
		EOTDataStore dataStore = new EOTDataStore();
		GoodsQtyInfoTableForm dtlTableForm = new GoodsQtyInfoTableForm(dataStore,"goodsQtyInfo");
		dtlTableForm.setParentForm(this);
		getPicker().setGoodsQtyInfoTableForm(dtlTableForm);
		dtlTableForm.setPicker(getPicker());
		this.addChildForm(dtlTableForm);
		return dtlTableForm;
	}
	protected  void registerCommands(){
		
	}
	protected List registerLocalCommands(){
	
		return new ArrayList();
	}
	public String getNamespace() {
		return super.getDefaultNamespace();
	}
	public String getQueryId() {
		return super.getDefaultQueryId("GoodsInfo");
	}

	public EOTForm getPropertyForm() {
		return new EOTForm(new GoodsInfo()){};
	}
	/**
	 * The array order is the column order, and getFilterCols returns this same list.
	 */
	protected String[] getColumnPropertyNames() {
		return new String[]{
				"rownum"
				,"goods.goodsname"
				,"goods.goodstype"
				,"goods.goodsunit"
				,"goodsqty"
				,"goods.opcode"
				,"goods.goodsid"
			    ,"goods.prodarea"
			    ,"goods.factory.factoryname"
				,"goods.busiscopename"
				,"goods.medicinetypename"
				,"goods.medicinesort"
				,"goods.securityflag"
				,"goods.farmflag"
				,"goods.againchkflag"
				,"goods.importflag"
				,"goods.otcflagname"
				,"goods.storageconditionname"
				,"goods.transconditionname"
				,"goods.specialcontrolname"
				,"goods.specialdrugname"
				,"goods.factory.factoryid"
				,"lastunitprice"
				,"goods.shortcode"
				,"goods.currencyname"
				,"goods.matchname"
				,"salescount"
		};
	}
	
	protected boolean isUseSum(){
		return false;
	}
	
	public boolean isFilterable() {
	
		return false;
	}
	public JSplitPane getSplitter() {
		
		// Places the divider at 65% of the screen width, e.g. 1920 px gives (int)1248.0 = 1248.
		JSplitPane jSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		Dimension screensize = Toolkit.getDefaultToolkit().getScreenSize();   
		int width = (int)screensize.getWidth();
		double w = width * 0.65d;
		
		jSplitPane.setDividerLocation((int)w);
		return jSplitPane;
	}
	@Override
	protected void configureTable(JTable table) {
		
		super.configureTable(table);
		// Removing these actions keeps JTable's own cell navigation from acting on Enter and the
		// arrow keys, so the listener below decides what they do.
		ActionMap am = table.getActionMap();
		// 移除表格默认的行列切换快捷键
		am.remove("selectNextRowCell");
		am.remove("selectNextColumn");
		am.remove("selectPreviousColumn");
		table.setActionMap(am);
		
		table.addKeyListener(new KeyListener() {

			public void keyReleased(KeyEvent arg0) {
				
			}

			public void keyPressed(KeyEvent arg0) {
				 
				// Enter or Right loads batches for the selected goods; Left returns focus to the
				// opcode field of the sales detail form and consumes the key; F1 asks for a
				// shortage quantity.
				if(arg0.getKeyCode() == KeyEvent.VK_ENTER || arg0.getKeyCode() == KeyEvent.VK_RIGHT){
					filterBatch(arg0);
				}else if(arg0.getKeyCode() == KeyEvent.VK_LEFT){
					getPicker().getSalesDtlInfoForm().requestFocus("goods.opcode");
					arg0.consume();
				}else if(arg0.getKeyCode() == KeyEvent.VK_F1){
				
					// Focus goes back to the goods table before the dialog opens, so the goods row
					// that addSuOosrec reads is this table's current selection.
					getPicker().getGoodsInfoTableForm().getTable().requestFocus();
					TitledApplicationDialog dialog = new TitledApplicationDialog(){
						
						EOTNumberFormattedTextField field;
						@Override
						protected boolean onFinish () {
							
							// An empty field returns false and keeps the dialog open; any other
							// value is converted through its toString into a BigDecimal and
							// recorded.
							Object o = field.getValue();
							if(!ObjectHelper.isNULL(o)){
								BigDecimal qty = new BigDecimal(o.toString());
								addSuOosrec(qty);
								return true;
							}else{
								
								return false;
							}
						}
						@Override
						protected JComponent createTitledDialogContentPane() {
							JPanel p = new JPanel();
							 // The field is created here and read in onFinish, so the content pane
							 // must be built before the dialog can finish.
							 field = new EOTNumberFormattedTextField(
									new EOTNumberFormatter(10,"#,###.##"));
							field.setMinimumWidth(200);
							p.add(field);
							return p;
						}

						@Override
						protected String getTitle() {
							return "货品缺货，输入缺货数量";
						}
					};
					dialog.showDialog();
				}

			}

			public void keyTyped(KeyEvent arg0) {
				
			}
		});
		      
	}
	
	@SuppressWarnings("unchecked")
	public  void  filterBatch(KeyEvent keyEvent){
		// Selects the stock query variant: 0 by default, 99 when Notdistlotnumber is "1"; a failed
		// parameter read leaves 0.
		int i = 0;
		try {
			if(null ==Notdistlotnumber){
				Notdistlotnumber =getSubSysParam(getSubsystemid(),"Notdistlotnumber" );
			 }
			if(null!=Notdistlotnumber && Notdistlotnumber.equals("1")){
				i=99;
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		 }
		String stQtyQueryId=getPicker().getStQtyQueryId(i);
		
		// The shipping header comes from the owner form's parent selection and must be a
		// SalesShipping, or this cast throws.
		SalesShipping ss = (SalesShipping) getPicker().getOwnerForm().getParentForm().getSelectData();
		Long customid = ss.getCustomid();
		Long entryid = ss.getEntryid();
		Long stsetid = ss.getStsetid();
		Long deptid = ss.getDeptid();
		
		GoodsInfo gi = (GoodsInfo) getSelectData();
		Long goodsid  = gi.getGoodsid();
		
		Long inputmanid=ss.getInputmanid();
		Long salesid=ss.getSalesid();
		
		// Falls back to the nested goods object when the row carries no goods id of its own.
		if (goodsid == null){
			goodsid = gi.getGoods().getGoodsid();
		}

		/**
		 * 销售高开
		 */
		String hql = "";
		Map params = null;
		Agent agent = null;
		// Starts from the header's agent; the policy lookups below may replace it.
		Long agentid = ss.getAgentid();
		try {
			
			// With saAgentFromHighSet "1", the agent is taken from the active SaHighSet rows for
			// this customer, goods and entry.
			String saAgentFromHighSet = getSubSysParam(getSubsystemid(),"saAgentFromHighSet");
			if(saAgentFromHighSet != null && saAgentFromHighSet.equals("1")){

				hql = " from SaHighSet as t where t.customid=:customid and t.goodsid=:goodsid and t.entryid=:entryid and t.usestatus=1";
				params = new HashMap();	
				params.put("customid", customid);
				params.put("goodsid", goodsid);
				params.put("entryid", entryid);
				List<SaHighSet> list = 	this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,null);
				
				// With no policy rows, goods selection is blocked unless the current employee id
				// appears in the comma list canSaWithOutSetUersids; e.g. "12,45" lets employee 45
				// confirm and continue.
				if (list == null || list.size() == 0) {
					
					String canSaWithOutSetUersids = getSubSysParam(entryid,"canSaWithOutSetUersids");
					
					if(canSaWithOutSetUersids == null || canSaWithOutSetUersids.equals("")) { 
						showMessage("提示", "没有找到客户ID【"+customid+"】和货品ID【"+goodsid+"】对应的销售政策");
						return;
					}
					
					List userList = Arrays.asList(canSaWithOutSetUersids.split(","));
					
					if(userList.contains(ErpClientUserManager.getEmployee().getEmployeeId().toString())){
						
						// The map lets the anonymous dialog hand back its answer; resultflag stays
						// null unless onConfirm ran before showDialog returned, and null leads to
						// a return.
						final Map result = new HashMap();
						
						ConfirmationDialog dialog = new ConfirmationDialog("提示", "没有找到客户ID【"+customid+"】和货品ID【"+goodsid+"】对应的销售政策，是否继续开票？"){
							
							protected void onConfirm(){
								result.put("resultflag", "1");
							}
						};
						dialog.showDialog();
						
						String resultflag = (String)result.get("resultflag");
						
						if(resultflag == null || resultflag.equals("0")){
							return ;
						}
						
					}else{
					
						showMessage("提示", "没有找到客户ID【"+customid+"】和货品ID【"+goodsid+"】对应的销售政策");
						return ;
					}					
				}else if (list != null && list.size() == 1){
					SaHighSet sa = list.get(0);
					agentid = sa.getAgentid();
					getPicker().getSalesDtlInfoForm().setPropertyValue("agentid", agentid);
				}else{
					// Agent ids are de-duplicated; e.g. rows with agents 7, 7, 9 give [7, 9], so
					// the picker below is shown, while 7, 7 alone gives [7] and uses 7 directly.
					List<Long> agentlist = new ArrayList<Long>();
					for(int j = 0;j<list.size();j++){
						SaHighSet aSaHighSet = list.get(j);
						Long aagentid = aSaHighSet.getAgentid();
						if(! agentlist.contains(aagentid)){
							agentlist.add(aagentid);
						}
					}
					if(agentlist != null && agentlist.size() > 1){
						// The picker is limited to the collected agents (plus 2386L), this goods
						// and this customer; an empty pick aborts, otherwise the first picked
						// row's agent wins.
						agentlist.add(2386L);
						AgentPickersa picker = new AgentPickersa();
						List<HighQuery> querylist = new ArrayList();
						HighQuery query = new HighQuery();
						query.setProperties("agentid");
						query.setValue1(agentlist);
						query.setType("in");
						query.setSelect(true);
						query.setClassType(Long.class);
					    querylist.add(query);
					    HighQuery query1 = new HighQuery();
						query1.setProperties("goodsid");
						query1.setValue1(goodsid);
						query1.setType("=");
						query1.setSelect(true);
						query1.setClassType(Long.class);
					    querylist.add(query1);
					    HighQuery query2 = new HighQuery();
						query2.setProperties("customid");
						query2.setValue1(customid);
						query2.setType("=");
						query2.setSelect(true);
						query2.setClassType(Long.class);
					    querylist.add(query2);
					    
					    picker.appendExtraWheres(querylist);
						picker.setAutoSelect(true);
						picker.showView();
						List result=picker.getReultList();
						if(result == null || result.size() == 0)
							return;

						BlendAgentsa selectedAgent = (BlendAgentsa) result.get(0);
						agentid = selectedAgent.getAgentid();
						getPicker().getSalesDtlInfoForm().setPropertyValue("agentid", agentid);
					}else{
						agentid = agentlist.get(0);
						getPicker().getSalesDtlInfoForm().setPropertyValue("agentid", agentid);
					}
				}
				
			}
			
			// Loads the Agent entity for the resolved id; agent stays null if no row matches.
			if(! ObjectHelper.isNULL(agentid)){
				hql = " from Agent as o where o.agentid =:agentid ";

				params = new HashMap();
				params.put("agentid", agentid);
				List<Agent> agentlist = this
						.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,
								hql, params, null);

				if (agentlist != null && agentlist.size() > 0) {
					agent = agentlist.get(0);
				}
			}
				
		} catch (Exception e1) {
			e1.printStackTrace();
		 }
		
		try {  
			/**
			 * 按 qx_project 参数从 SahighDtl 确定代理商
			 */
			String qx_project = getSubSysParam(entryid,"qx_project");
			// With qx_project "1", resolution runs again against SahighDtl and overrides any agent
			// found above. Unlike the first source, no rows always aborts, and the picker also
			// filters on entryid.
			if(qx_project != null && qx_project.equals("1")){
                String qxhql = "From SahighDtl  as  s  where s.goodsid=" + goodsid +
						" and  s.usestatus=1 "+
                        "and s.entryid=" +entryid+
                        " and s.customid="+customid;
                List<SahighDtl> qxsaHighList = this
                        .doQueryOnClient(
                                EOTConstant.QUERY_STRING_TYPE_HQL, qxhql,
                                null, SahighDtl.class);

				if(qxsaHighList == null || qxsaHighList.size() == 0) {
					showMessage("提示", "没有找到客户ID【"+customid+"】和货品ID【"+goodsid+"】对应的销售政策");
					return ;
				}else if (qxsaHighList != null && qxsaHighList.size() == 1){
					SahighDtl sa = qxsaHighList.get(0);
					agentid = sa.getAgentid();
					getPicker().getSalesDtlInfoForm().setPropertyValue("agentid", agentid);
				}else{
					List<Long> agentlist = new ArrayList<Long>();
					for(int j = 0;j<qxsaHighList.size();j++){
						SahighDtl aSaHighSet = qxsaHighList.get(j);
						Long aagentid = aSaHighSet.getAgentid();
						if(! agentlist.contains(aagentid)){
							agentlist.add(aagentid);
						}
					}
					if(agentlist != null && agentlist.size() > 1){
						agentlist.add(2386L);
						AgentPickersaqx picker = new AgentPickersaqx();
						List<HighQuery> querylist = new ArrayList();
						HighQuery query = new HighQuery();
						query.setProperties("agentid");
						query.setValue1(agentlist);
						query.setType("in");
						query.setSelect(true);
						query.setClassType(Long.class);
					    querylist.add(query);
					    HighQuery query1 = new HighQuery();
						query1.setProperties("goodsid");
						query1.setValue1(goodsid);
						query1.setType("=");
						query1.setSelect(true);
						query1.setClassType(Long.class);
					    querylist.add(query1);
					    HighQuery query2 = new HighQuery();
						query2.setProperties("customid");
						query2.setValue1(customid);
						query2.setType("=");
						query2.setSelect(true);
						query2.setClassType(Long.class);
					    querylist.add(query2);
					    HighQuery query3 = new HighQuery();
						query3.setProperties("entryid");
						query3.setValue1(entryid);
						query3.setType("=");
						query3.setSelect(true);
						query3.setClassType(Long.class);
					    querylist.add(query3);
						picker.appendExtraWheres(querylist);
						picker.setAutoSelect(true);
						picker.showView();
						List result=picker.getReultList();
						if(result == null || result.size() == 0)
							return;
						BlendAgentsaqx selectedAgent = (BlendAgentsaqx) result.get(0);
						agentid = selectedAgent.getAgentid();						
						getPicker().getSalesDtlInfoForm().setPropertyValue("agentid", agentid);
					}else{
						agentid = agentlist.get(0);
						getPicker().getSalesDtlInfoForm().setPropertyValue("agentid", agentid);
					}
				}
			}

				// The Agent is reloaded, so agent reflects whichever resolution ran last.
				if(! ObjectHelper.isNULL(agentid)){
					hql = " from Agent as o where o.agentid =:agentid ";
					params = new HashMap();
					params.put("agentid", agentid);
					List<Agent> agentlist = this
							.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,
									hql, params, null);

					if (agentlist != null && agentlist.size() > 0) {
						agent = agentlist.get(0);
					}
				}
			
				
		} catch (Exception e1) {
			e1.printStackTrace();
		 }

		
		Long delivermethod = ss.getDelivermethod();
		
		
		// wheres collects raw SQL fragments later passed as sql_wheres; the leading "1=1" lets
		// each piece start with "and".
		String wheres = " 1=1 ";
		Long norigidcontrol = 0l;
		// norigidcontrol is always 0 here, so customid alone decides. The clause keeps batches
		// that are unrestricted, or limited to this customer or a customer set containing it, and
		// not banned for it directly or through a set.
		if (customid != null && !(norigidcontrol).equals(1l)) {// 定向控制
			wheres += " and ((nvl(limitid,0) = 0 and nvl(limitcustomsetid,0) = 0 ) or " + "  limitid = "
					+ customid + "  or  " + "  limitcustomsetid in (select setid from pub_custom_set_dtl where customid = "
					+ customid + "))" + "and (" + " bannedCustomerID is null or bannedCustomerID <> " + customid
					+ " and " + "bannedCustomerID not in (" + "select setid from pub_custom_set_dtl where customid = "
					+ customid + "))";
		}
		
		try {   //代理商控制 
			
			// qxSanotAgent is normalized so that anything but "1" becomes "0".
			String canSuWithOutSetAgent = getSubSysParam(entryid,"canSuWithOutSetAgent");
			String qxSanotAgent = getSubSysParam(entryid,"qxSanotAgent");
			if(!"1".equals(qxSanotAgent)){
                qxSanotAgent = "0";
            }
			// With an agent and qxSanotAgent "0", agenttype 1 allows its own batches, batches with
			// no deputy, and deputies in canSuWithOutSetAgent. Any other agent type requires an
			// exact deputy match.
			if(agent != null && agent.getAgentid() != null && qxSanotAgent.equals("0")){
				Long agenttype = agent.getAgenttype();
				if(agenttype != null && agenttype.equals(1L)){
					if(canSuWithOutSetAgent != null && !canSuWithOutSetAgent.equals("")){
						wheres += " and (batchNumber.deputyid="+agent.getAgentid()+" or batchNumber.deputyid is null or batchNumber.deputyid in ("+canSuWithOutSetAgent+"))";
					}else{
						wheres +=" and (batchNumber.deputyid="+agent.getAgentid()+" or batchNumber.deputyid is null)";
					}
				}else{
						wheres +=" and (batchNumber.deputyid="+agent.getAgentid()+")";
				}
			}else{
				// Without an agent, a nosaWithoutSaFeeSet that is set but not "1" adds no
				// restriction. Otherwise (null or "1") only batches with no deputy, or with a
				// deputy in canSuWithOutSetAgent, remain.
				String nosaWithoutSaFeeSet = getSubSysParam(getSubsystemid(),"nosaWithoutSaFeeSet"); 
				
				if(nosaWithoutSaFeeSet != null && !nosaWithoutSaFeeSet.equals("1")){
					wheres +=" and (1=1)";
				}else{
					if(canSuWithOutSetAgent != null && !canSuWithOutSetAgent.equals("")){
						wheres +=" and (batchNumber.deputyid is null or batchNumber.deputyid in ("+canSuWithOutSetAgent+"))";
					}else{
						wheres +=" and (batchNumber.deputyid is null)";
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		/** 检查批号的价格是否为确认后 */
		try {
			// With supriceconfirmflag "1", only batches whose price is flagged 1 are offered.
			if(null ==supriceconfirmflag){
				supriceconfirmflag =getSubSysParam(getSubsystemid(),"supriceconfirmflag" );
			 }
			if(null!=supriceconfirmflag && supriceconfirmflag.equals("1")){
				wheres +=" and (batchNumber.priceflag=1)";
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		// Limits stock to the storages in the shipping header's storage set.
		wheres += " and qtylst.storageid in (select storageid from bms_st_set_dtl dd where dd.stsetid = "+stsetid+")";
		
		/**
		 * 过滤已经选择的商品
		 */
		try {
			// With filtersamegoods "1", goods already on a detail row of this sales id stop here
			// with a message; appendExtraWheres uses the same parameter to hide such goods from
			// the list.
			if(null ==filtersamegoods){
				filtersamegoods = getSubSysParam(getSubsystemid(),"filtersamegoods");
			}
			if(null!=filtersamegoods && filtersamegoods.equals("1")){
				String sql = "select * from bms_sa_dtl t where t.salesid=:salesid and  t.goodsid=:goodsid";
				
				EOTMap salesdtlmap = new  EOTMap();
				salesdtlmap.put("goodsid", goodsid);
				salesdtlmap.put("salesid", ss.getSalesid());
				List<Map<String, String>> list=BusiHelper.doSelectBySql(sql, salesdtlmap);		
				if(null!=list && list.size()!=0){
					showMessage("提示","细单已选择过该品种");
					return;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}			
		
	/**
	 *	 特殊 商品需检查两周内是否有回执 */
		
		List<SalesShippingDtl> salesShippingDtl = getPicker().getOwnerForm().getFinalEventList();
 
        try {
			if(null ==satwoweeksspecial){
				satwoweeksspecial =getSubSysParam(getSubsystemid(),"satwoweeksspecial" );
			 }   
			if(null!=satwoweeksspecial || satwoweeksspecial.equals("0")){
				// The two-week receipt check is delegated to the sales detail form; false stops
				// with a message.
				boolean salesReceive = this.picker.getSalesDtlInfoForm().cheackSalesReceive(goodsid, customid);
				if(!salesReceive){
					showMessage("提示","特殊商品两周内没有回执，不允许开票");
					return ;
				}
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		 }
		
		/**检查当前商品是否属于  特殊 商品*/
		if(salesShippingDtl.size()>0){
		     boolean sp= this.picker.getSalesDtlInfoForm().cheackSpecialcontrol(salesShippingDtl.get(0).getGoods().getGoodsid(),goodsid);
		     if(!sp)return;
		}
		/**送货方式为 0 时检查该品的提货委托*/
		if(delivermethod !=null && delivermethod.equals(0l)){
		     boolean checkTakeEntrust=this.picker.getSalesDtlInfoForm().checkTakeEntrust(goodsid);
		     if(!checkTakeEntrust)return;
		}
		/**检查该品是否可以陪销*/
		boolean checkWithGoods=this.picker.getSalesDtlInfoForm().checkWithGoods(goodsid,ss);
		// Only this failed check consumes the key event before returning; the earlier early
		// returns leave it unconsumed.
		if(!checkWithGoods) {
			if(!ObjectHelper.isNULL(keyEvent)) keyEvent.consume();
			return;
		}
		
		
		/** 检查批号 是否是过期 非过期的 */
		String wh = "((invaliddate is not null and invaliddate > sysdate) or invaliddate is null)";
		
		// The batch query combines goods id, a non-expired condition, goods status useflag 1 and
		// the accumulated wheres, and runs on the batch table with the query id chosen at the
		// start.
		ArrayList arrayList = new ArrayList();
		HighQuery createHighQuery = HighQuery.createHighQuery("qtylst.goodsid", goodsid);
		arrayList.add(createHighQuery);
		createHighQuery = HighQuery.createHighQuery("sql_wheres", "=", wh);
		arrayList.add(createHighQuery);
		createHighQuery = HighQuery.createHighQuery("goodsStatus.useflag", "=", 1l);
		arrayList.add(createHighQuery);
		
		createHighQuery = HighQuery.createHighQuery("sql_wheres", "=", wheres);
		arrayList.add(createHighQuery);
		
		//search by selectID
		getPicker().getGoodsQtyInfoTableForm()
				.doQueryBySelectID(stQtyQueryId, arrayList);
		// With autoFilterBatch off this always runs; with it on, only an Enter key triggers the
		// price lookup, the focus move and the agent write, so plain selection changes just
		// refresh batches.
		if(!autoFilterBatch ||(autoFilterBatch && !ObjectHelper.isNULL(keyEvent) && keyEvent.getKeyCode()==KeyEvent.VK_ENTER)){
			this.getPriceInfo(customid, goodsid, entryid);
			getPicker().getGoodsQtyInfoTableForm().getTable().requestFocus();
			getPicker().getSalesDtlInfoForm().setPropertyValue("agent",agent);
		}
		// Preselects the first batch so a row is ready when focus arrives.
		if(getPicker().getGoodsQtyInfoTableForm().getFinalEventList().size()>0){
			getPicker().getGoodsQtyInfoTableForm().setSelectedIndex(0);
		}
		if(!ObjectHelper.isNULL(keyEvent)) keyEvent.consume();
		
	}
	
	/**
	 * Builds a temporary shortage record from the sales detail form's temp object, the current
	 * entry and employee, the server date and a reason carrying the customer name, then sends it
	 * to the server.
	 */
	public  void addSuOosrec( BigDecimal qty){
		
		SalesShippingDtl salesShippingDtl = (SalesShippingDtl)getPicker().getSalesDtlInfoForm().getTmpFormObject();
		SalesShipping salesShipping = salesShippingDtl.getSalesShipping();
		GoodsInfo info = (GoodsInfo)getPicker().getGoodsInfoTableForm().getSelectData();
		Long goodsid = info.getGoodsid();
		
		SuOosrec suOosrec = new SuOosrec();
		suOosrec.setUsestatus(ErpBaseUsestatus.TEMPORARY);
		suOosrec.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		suOosrec.setProcflag(new Long(0));
		suOosrec.setRegistermanid(ErpClientUserManager.getEmployee().getEmployeeId());
		suOosrec.setCredate(getServerSysdate());
		suOosrec.setOosreason("【"+salesShipping.getCustomname()+"】缺货");
		suOosrec.setGoodsid(goodsid);
		suOosrec.setOosgoodsqty(qty);
		suOosrec.setCustomid(salesShipping.getCustomid());
		
		String hql;
		Map params;
		 
		
		// 货品批号
		hql = " from " + GoodsDetail.class.getName() + " as o where o.goodsid =:goodsid  and usestatus=1";
		params = new HashMap();
		params.put("goodsid", goodsid);
		List<GoodsDetail> goodsDetailList = this
				.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,
						hql, params, null);

		// One active goods detail is used directly; several open GoodsDetailPicker, and an empty
		// pick aborts without sending; none leaves goodsdtlid unset.
		if (!ObjectHelper.isNULL(goodsDetailList)) {
			if(goodsDetailList.size() == 1)
			{
				GoodsDetail goodsDetail = goodsDetailList.get(0);
				if (!ObjectHelper.isNULL(goodsDetail)){
					suOosrec.setGoodsdtlid(goodsDetail.getGoodsdtlid());
				}
			}
			else if (goodsDetailList.size() > 1) {
				GoodsDetailPicker goodsDetailPicker = new GoodsDetailPicker();
				List<HighQuery> querylist = new ArrayList();
				HighQuery query = new HighQuery();
				query.setProperties("goods.goodsid");
				query.setValue1(goodsid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				goodsDetailPicker.appendExtraWheres(querylist);
				goodsDetailPicker.showView();
				List<GoodsDetail> reultList = goodsDetailPicker.getReultList();

				if (ObjectHelper.isNULL(reultList))
					return;

				                  
				GoodsDetail goodsDetail = reultList.get(0);
				if (!ObjectHelper.isNULL(goodsDetail))
					suOosrec.setGoodsdtlid(goodsDetail.getGoodsdtlid());
			}			
		}
		
		Courier reqCourier = new Courier();
		reqCourier.addObject("suOosrec", suOosrec);
		EOTReqHelper reqHelper = new EOTReqHelper();

		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
				"salesShipping_addSuOosrec");

		Map paramMap = respCourier.getParamMap();

		// A message is shown only when the server reports success and the message is non-empty.
		boolean result = ((Boolean) paramMap.get("result")).booleanValue();
		if (result) {
			String message = (String) paramMap.get("message");
			if (message != null && message.length() > 0) {
				showMessage("提示", message);
			}
		}
		
		
	}

	protected Map getPriceInfo(Long customid, Long goodsid, Long entryid){
		// Sends customer, goods and entry, and copies the returned prices into the other-info form
		// via setPropertyValueSilent. Returns the price map, or null when result is false.
		Courier reqCourier = new Courier();
		reqCourier.addObject("customid",customid);
		reqCourier.addObject("goodsid",goodsid);
		reqCourier.addObject("entryid",entryid);
		EOTReqHelper reqHelper = new EOTReqHelper();

		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
				"goodsInfo_getPriceInfo");

		Map paramMap = respCourier.getParamMap();

		boolean result = ((Boolean) paramMap.get("result")).booleanValue();
		if (result) {
			String message = (String) paramMap.get("message");
			Map priceInfo  = (Map) paramMap.get("priceInfo");
			if (priceInfo != null) {
				BigDecimal lastSuPrice = (BigDecimal) priceInfo.get("lastSuPrice");
				BigDecimal  lowestPrice = (BigDecimal) priceInfo.get("lowestPrice");
				BigDecimal retailPrice = (BigDecimal) priceInfo.get("retailPrice");
				BigDecimal tmpProtocolPrice = (BigDecimal) priceInfo.get("tmpProtocolPrice");
				BigDecimal guidePrice = (BigDecimal) priceInfo.get("guidePrice");
				BigDecimal checkPrice = (BigDecimal) priceInfo.get("checkPrice");
				BigDecimal bidprice = (BigDecimal) priceInfo.get("bidprice");
				BigDecimal defaultPrice = (BigDecimal) priceInfo.get("defaultPrice");
			
				  getPicker().getGoodsQtyOtherInfoForm().setPropertyValueSilent("lastSuPrice", lastSuPrice);
				  getPicker().getGoodsQtyOtherInfoForm().setPropertyValueSilent("lowestPrice", lowestPrice);
                  getPicker().getGoodsQtyOtherInfoForm().setPropertyValueSilent("retailPrice", retailPrice);
                  getPicker().getGoodsQtyOtherInfoForm().setPropertyValueSilent("tmpProtocolPrice", tmpProtocolPrice);
                  // Keys are renamed on copy: guidePrice to guideprice, checkPrice to checkprice,
                  // defaultPrice to customprice.
                  getPicker().getGoodsQtyOtherInfoForm().setPropertyValueSilent("guideprice", guidePrice);
                  getPicker().getGoodsQtyOtherInfoForm().setPropertyValueSilent("checkprice", checkPrice); //管控价复核
                  getPicker().getGoodsQtyOtherInfoForm().setPropertyValueSilent("bidprice", bidprice); //中标价
                  getPicker().getGoodsQtyOtherInfoForm().setPropertyValueSilent("customprice", defaultPrice); //客户最终销售价
			}
			return priceInfo;
		}
		return null;
	}
	public boolean isFirstFocus() {
		return isFirstFocus;
	}

	public void setFirstFocus(boolean isFirstFocus) {
		this.isFirstFocus = isFirstFocus;
	}

	public String getOrderByClause() {
		// Orders by goods id ascending, then by last sale price descending.
		return "goods.GOODSID asc,t.lastsaprice desc";
	}
	@Override
	public void setSelectedIndex(int index) {
		// After every selection change with rows present and autoFilterBatch on, batches reload
		// without a key event, so only the Enter-gated steps in filterBatch are skipped.
		super.setSelectedIndex(index);
		if(this.autoFilterBatch && getFinalEventList().size() > 0)
			this.filterBatch(null);
	}

	@Override
	public EventList getFinalEventList() {
	
		return super.getFinalEventList();
	}

	@Override
	public List<HighQuery> appendExtraWheres() {
			
		// Adds goods-list restrictions to the base conditions: storage in the header's storage set
		// or no storage, and with filtersamegoods "1", goods not already detailed on this sales id
		// ({alias} binds the outer goods).
		List<HighQuery> querylist = super.appendExtraWheres();
		
		try {
			SalesShipping ss = (SalesShipping) getPicker().getOwnerForm().getParentForm().getSelectData();
			Long stsetid = ss.getStsetid();
			String wheres = " (model.storageid in (select storageid from bms_st_set_dtl dd where dd.stsetid = "+stsetid+") or model.storageid is null)";
			
			/**
			 * 过滤已经选择的商品
			 */
			if(null ==filtersamegoods){
				filtersamegoods = getSubSysParam(getSubsystemid(),"filtersamegoods");
			}
			if(null!=filtersamegoods && filtersamegoods.equals("1")){
				wheres += "  and not exists (select dtl.goodsid from bms_sa_dtl dtl where dtl.salesid="+ss.getSalesid()+" and dtl.goodsid = {alias}.goodsid )";
			}
		
			HighQuery query = HighQuery.createHighQuery("sql_wheres", wheres);
		    querylist.add(query);
		    
		    EOTMap params1 = new EOTMap();
		    params1.put("customid", ss.getCustomid());
		    // A missing header agent is sent as -1 so the params map always holds a value.
		    params1.put("agentid", ss.getAgentid() == null ? -1L : ss.getAgentid());
			HighQuery createHighQuery = HighQuery.createHighQuery("params", "params",params1);
			querylist.add(createHighQuery);
		} catch (Exception e) {
			e.printStackTrace();
		}
			
		return querylist;
	}
	
	protected boolean isUseLineNum(){
		
		return false;
	}
	
    /**
     * Every column, goods name included, is capped at 200.
     */
    public Integer getColumnMaxWidth(String colName) {
		
		if(colName.equals("goods.goodsname"))
			return new Integer(200);
		
		return new Integer(200);
	}

	public boolean isAutoFilterBatch() {
		return autoFilterBatch;
	}

	public void setAutoFilterBatch(boolean autoFilterBatch) {
		this.autoFilterBatch = autoFilterBatch;
	}	
}

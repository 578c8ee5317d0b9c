/*
 * Lists goods with stock for a sales-shipping line picker and turns key presses on the list into
 * batch lookups for the selected goods. Pressing Enter or Right calls filterBatch. It reads the
 * selected goods and the parent SalesShipping header, then runs a chain of checks driven by
 * subsystem parameters: sales policy and agent, duplicate goods, special-goods receipt, special
 * control, self-pickup and with-goods. It then builds SQL where fragments and queries the
 * batch-stock child form, the price info and the xy detail table. F1 records an out-of-stock
 * quantity on the server and F2 resets the search. The picker must be set before child forms are
 * built or keys are handled, and the static parameter caches are shared by every instance.
 */
package com.meldavan.scm.pub.stqtyKJpicker.ui;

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
import com.meldavan.scm.pub.picker.GoodsDetailPicker;
import com.meldavan.scm.pub.stqtypicker.domain.GoodsInfo;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.high.domain.SaHighSet;
import com.meldavan.scm.sa.base.sales.domain.BlendAgentsa;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.su.base.suoosrec.domain.SuOosrec;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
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
	 * Read and written only through isFirstFocus and setFirstFocus; no other code in this form
	 * uses it.
	 */
	boolean isFirstFocus = true;
	//是否过滤相同药品--取系统参数,1过滤  0或无过滤
	private static String filtersamegoods;
	private static String satwoweeksspecial;//两周内是否回执才能开票
	//为1时只显示价格已确认的批号
	private static String supriceconfirmflag;
	/**
	 * Holds the picker that ties this form to its sibling forms. createChildForm, the key
	 * handlers, filterBatch and appendExtraWheres all dereference it, so it must be set first.
	 */
	private GoodsQtyKJPicker picker;
	public GoodsQtyKJPicker getPicker() {
		return picker;
	}
	public void setPicker(GoodsQtyKJPicker picker) {
		this.picker = picker;
	}
	
	/**
	 * Cached like the other statics. The value "1" makes filterBatch ask the picker for stock
	 * query index 99 instead of 0.
	 */
	private static String Notdistlotnumber;
	/**
	 * When true, Up and Down re-run filterBatch on each move. The price lookup, focus change and
	 * agent assignment still wait for Enter.
	 */
	private boolean autoFilterBatch;
	
	public GoodsInfoTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	public GoodsInfoTableForm(
			EOTDataStore dataStore, String formId, boolean autoFilterBatch) {
		super(dataStore, formId);
		// Stores the flag after super has run, so nothing the superclass constructor does sees it
		// set.
		this.setAutoFilterBatch(autoFilterBatch);
	}
	
	public GoodsInfoTableForm(
			EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	public String[] getFilterCols(){
		return getColumnPropertyNames();
	}	
	/**
	 * Builds the batch-stock detail form on its own data store. It links the form both ways with
	 * the picker, so the picker and filterBatch can reach it through getGoodsQtyInfoTableForm. A
	 * null picker makes this throw.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		GoodsQtyInfoTableForm dtlTableForm = new GoodsQtyInfoTableForm(dataStore , "goodsQtyInfo");
		dtlTableForm.setParentForm(this);
		getPicker().setGoodsQtyInfoTableForm(dtlTableForm);
		dtlTableForm.setPicker(getPicker());
		addChildForm(dtlTableForm);
		return dtlTableForm;
	}
	protected void registerCommands() {
	}
	protected List registerLocalCommands() {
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
	 * getFilterCols returns this same array, so adding or reordering a column here also changes
	 * the filter columns.
	 */
	protected String[] getColumnPropertyNames() {
		return new String[] {"rownum",//序号
							"goods.goodsname",
							"goods.goodstype", "goods.goodsunit",	"goodsqty",//库存
							"goods.opcode","goods.goodsid","goods.prodarea","goods.factory.factoryname",
							"goods.busiscopename","goods.medicinetypename","goods.medicinesort"
							,"goods.securityflag","goods.farmflag","goods.againchkflag","goods.importflag",
							"goods.otcflagname","goods.storageconditionname","goods.transconditionname",
							"goods.specialcontrolname","goods.specialdrugname","goods.factory.factoryid",
							"lastunitprice",
							"goods.shortcode","goods.currencyname","goods.matchname","salescount",
							"goods.approvedocno"//批准文号
				};
	}
	
	protected boolean isUseSum(){
		return false;
	}


	public boolean isFilterable() {
		return false;
	}
	
	
	/**
	 * 
	 * @return 左右结构分割面板
	 */
	public JSplitPane getSplitter() {

		JSplitPane jSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		Dimension screensize = Toolkit.getDefaultToolkit().getScreenSize();
		int width = (int) screensize.getWidth();
		// With a screen 1920 pixels wide, w is 1248.0 and the divider sits at 1248, leaving the
		// left pane about two thirds of the width.
		double w = width * 0.65;
		jSplitPane.setDividerLocation((int) w);
		return jSplitPane;
	}
	protected void configureTable(JTable table) {
		super.configureTable(table);
		//设置JTable回车键失效
	    ActionMap am = table.getActionMap();    
	    // In Swing's default JTable bindings, Enter, Right and Left map to these actions. Removing
	    // them stops the table from moving the cell itself, so the key listener below alone
	    // decides what those keys do.
	    am.remove("selectNextRowCell");
	    am.remove("selectNextColumn");
	    am.remove("selectPreviousColumn");
	    
	    table.setActionMap(am);
	    table.addKeyListener(new KeyListener(){
			public void keyTyped(KeyEvent arg0) {
			}
			public void keyReleased(KeyEvent arg0) {
			}
			// Up and Down are consumed after moving the selection so the table's own binding does
			// not move it a second time. Enter and Right are consumed inside filterBatch.
			public void keyPressed(KeyEvent arg0) {
				if(arg0.getKeyCode()==KeyEvent.VK_ENTER ||arg0.getKeyCode()==KeyEvent.VK_RIGHT){
					  filterBatch(arg0);
				}else if(arg0.getKeyCode()==KeyEvent.VK_LEFT){
					// Left hands focus back to the opcode field of the sales detail form and
					// swallows the key.
					getPicker().getSalesDtlInfoForm().requestFocus("goods.opcode");
					arg0.consume();
				}else if(arg0.getKeyCode()==KeyEvent.VK_UP){
					// Moves the selection through the picker's goods form. On the first row the
					// index passed is -1, and the last row passes size, so what happens at either
					// end depends on setSelectedIndex in the superclass.
					int selectedIndex = getSelectedIndex();
					getPicker().getGoodsInfoTableForm().setSelectedIndex(selectedIndex-1);
					if (autoFilterBatch){
						filterBatch(arg0);
					}
					arg0.consume();
				}else if(arg0.getKeyCode()==KeyEvent.VK_DOWN){
					int selectedIndex = getSelectedIndex();
					getPicker().getGoodsInfoTableForm().setSelectedIndex(selectedIndex+1);
					if (autoFilterBatch){
						filterBatch(arg0);
					}
					arg0.consume();
				}else if(arg0.getKeyCode()==KeyEvent.VK_F1){
					getPicker().getGoodsInfoTableForm().getTable().requestFocus();
					// The handler sends focus back to the goods table first, then opens a modal
					// quantity dialog.
					TitledApplicationDialog dialog = new TitledApplicationDialog() {
						EOTNumberFormattedTextField field;
						
				    	// Returning false keeps the dialog open when nothing was entered. A value
				    	// is turned into a BigDecimal through its string form and passed to
				    	// addSuOosrec.
				    	protected boolean onFinish() {
				    		Object o = field.getValue();
				    		if(!ObjectHelper.isNULL(o)){
				    			BigDecimal qty = new BigDecimal(o.toString());
				    			addSuOosrec(qty);
				    			return true;
				    		}else{
				    			return false;
				    		}
				    		
				    	}
				    	
						protected JComponent createTitledDialogContentPane() {
							JPanel p = new JPanel();
							field = new EOTNumberFormattedTextField(new EOTNumberFormatter(10, "#,###.##"));
							field.setMinimumWidth(200);
							p.add(field);
							return p;
						}

						protected String getTitle() {
							return "货品缺货，输入缺货数量";
						}
				    };
				    dialog.showDialog();
				    // Returns without consuming the key event, unlike the other branches.
				    return;
				}else if(arg0.getKeyCode()==KeyEvent.VK_F2){
					// F2 resets the search: it refreshes the filter field, empties the batch list,
					// reverts the detail form and puts the cursor back in the search field.
					picker.updateFilterField();
					getPicker().getGoodsQtyInfoTableForm().getFinalEventList().clear();
					getPicker().getSalesDtlInfoForm().revert();
					getPicker().getSalesDtlInfoForm().requestFocus("searchfield");
					arg0.consume();
				}
			}
	    });
		table.addFocusListener(new FocusListener(){

			public void focusGained(FocusEvent arg0) {
				System.out.println("光标定位：："+autoFilterBatch);
			}

			public void focusLost(FocusEvent arg0) {
			}
	    });
	}
	//自动过滤批号
	public void filterBatch(KeyEvent arg0){
		// Checks run in a fixed order and any failed check returns early. Only the checkWithGoods
		// failure and the normal end consume the key event, so other early returns leave Enter or
		// Right unconsumed. The batch query and the xy detail query run only after every check has
		// passed.
		System.out.println("filterBatch方法进来");
		// The qtyIndex of 0 or 99 picks which stock query id the picker supplies. A failed
		// parameter read keeps it at 0.
		int qtyIndex = 0;//库存数量结构
		try {
			if(Notdistlotnumber==null){
				Notdistlotnumber = getSubSysParam(getSubsystemid(), "Notdistlotnumber");
			}
			if (Notdistlotnumber != null) {
				if (Notdistlotnumber.equals("1")) {
					qtyIndex = 99;
				} 
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		String stQtyQueryId = getPicker().getStQtyQueryId(qtyIndex);
		// The header comes from the parent of the picker's owner form. A missing header or a
		// missing goods selection throws here, and nothing in this method catches it.
		SalesShipping salesShipping = ((SalesShipping)getPicker().getOwnerForm().getParentForm().getSelectData());
		Long customid = salesShipping.getCustomid();
		Long entryid = salesShipping.getEntryid();
		Long stsetid = salesShipping.getStsetid();
		Long deptid = salesShipping.getDeptid();
		GoodsInfo selectData = (GoodsInfo)getSelectData();
		Long goodsid = selectData.getGoodsid();
		Long inputmanid = salesShipping.getInputmanid();
		Long salesid = salesShipping.getSalesid();
		// Some GoodsInfo rows carry the id only on their nested goods, so the id is read from
		// there.
		if(goodsid==null){
			goodsid = selectData.getGoods().getGoodsid();
		}
		Agent agent = null;
		Long agentid = salesShipping.getAgentid();
		try {
			// When this parameter is "1", the agent comes from active SaHighSet rows for this
			// customer, goods and entry, overriding the header's agent.
			String saAgentFromHighSet = getSubSysParam(getSubsystemid(), "saAgentFromHighSet");
			if(saAgentFromHighSet!=null && saAgentFromHighSet.equals("1")){
				String hql = " from SaHighSet as t where t.customid=:customid and t.goodsid=:goodsid and t.entryid=:entryid and t.usestatus=1";
				Map params = new HashMap();
				params.put("customid", customid);
				params.put("goodsid", goodsid);
				params.put("entryid", entryid);
				List<SaHighSet> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,params,null);
				if(list==null||list.size()==0){
					// The parameter is a comma-separated list of employee ids. For example, with
					// "12,34" only employees 12 and 34 are asked to confirm; anyone else is
					// stopped with the message.
					String canSaWithOutSetUersids = getSubSysParam(entryid, "canSaWithOutSetUersids");
					if(canSaWithOutSetUersids == null || canSaWithOutSetUersids.equals("")){
						showMessage("提示","没有找到客户ID【"+ customid +"】和货品ID【"+ goodsid +"】对应的销售政策");
						return;
					}else{
						List userList = Arrays.asList(canSaWithOutSetUersids.split(","));
						if(!userList.contains(ErpClientUserManager.getEmployee().getEmployeeId().toString())){
							showMessage("提示","没有找到客户ID【"+ customid +"】和货品ID【"+ goodsid +"】对应的销售政策");
							return;
						}else{
	        				// The anonymous dialog cannot assign a local variable, so it writes
	        				// into this map. The flag stays absent unless the user confirms, and
	        				// an absent flag returns.
	        				final Map result = new HashMap();
	            			ConfirmationDialog dialog = new ConfirmationDialog("提示","没有找到客户ID【"+ customid +"】和货品ID【"+ goodsid +"】对应的销售政策，是否继续开票？"){
	            	  			protected void onConfirm() {
	            	  				result.put("resultflag", "1");
	  			              	}
	            			};
	            	  		dialog.showDialog();
	            	  		String resultflag = (String)result.get("resultflag");
	            	  		if(resultflag==null || resultflag.equals("0")) return;
						}
					}
				}else if(list!=null&&list.size()!=1){
					List<Long> agentlist = new ArrayList<Long>();
					for(int a=0;a<list.size();a++){
						SaHighSet aSaHighSet = list.get(a);
						Long aagentid = aSaHighSet.getAgentid();
						if(!agentlist.contains(aagentid)){
							agentlist.add(aagentid);
						}
					}
					if(agentlist!=null&&agentlist.size()>1){
						//弹出供货商选择框
						agentlist.add(2386L);
						// This local picker shadows the field for the rest of the block, but
						// getPicker() still reaches the field. The chooser is limited to the
						// listed agents, this goods and this customer, and the first chosen row
						// wins; choosing nothing returns.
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
						List result = picker.getReultList();
						if(result == null || result.size() == 0) return;
						BlendAgentsa selectedAgent = (BlendAgentsa)result.get(0);
						agentid = selectedAgent.getAgentid();
						getPicker().getSalesDtlInfoForm().setPropertyValue("agentid", agentid);
					}else{
						agentid = agentlist.get(0);
						getPicker().getSalesDtlInfoForm().setPropertyValue("agentid", agentid);
					}
				}else{
					// Exactly one policy row: its agent is used without asking.
					SaHighSet sa = list.get(0);
					agentid = sa.getAgentid();
					getPicker().getSalesDtlInfoForm().setPropertyValue("agentid", agentid);
				}
			}
			// Loads the Agent entity for the chosen or header agent. If none is found, agent stays
			// null and the no-agent branch below applies.
			if(!(ObjectHelper.isNULL(agentid))){
				String hql = " from Agent as o where o.agentid =:agentid ";
				Map params = new HashMap();
				params.put("agentid", agentid);
				List<Agent> agentlist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,params,null);
				if(agentlist != null && agentlist.size()>0){
					agent = agentlist.get(0);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		Long delivermethod = salesShipping.getDelivermethod();
		Long norigidcontrol = 1L;
		// Starts as a tautology so that every later fragment can be appended with " and ...".
		String wheres = " 1=1 ";
		if(customid != null && !norigidcontrol.equals(1L)){
			wheres+= " and ((nvl(limitid,0) = 0 and nvl(limitcustomsetid,0) = 0 ) or   limitid = " + customid+"  or  "+
					"  limitcustomsetid in (select setid from pub_custom_set_dtl where customid = "+customid+"))"+
					"and (" + " bannedCustomerID is null or bannedCustomerID <> " + customid + " and " + 
					"bannedCustomerID not in (" + "select setid from pub_custom_set_dtl where customid = " + customid+"))";
		}
		try {
			// Batches are filtered by deputyid. For an agent of type 1 with canSuWithOutSetAgent
			// "3,4" and agent id 8, this adds "(batchNumber.deputyid=8 or batchNumber.deputyid is
			// null or batchNumber.deputyid in (3,4))". An agent of any other type sees only
			// batches with its own deputyid.
			String canSuWithOutSetAgent = getSubSysParam(getSubsystemid(), "canSuWithOutSetAgent");
			if(agent!=null && agent.getAgentid()!=null){
				Long agenttype = agent.getAgenttype();
				if(agenttype!=null && agenttype.equals(1L)){
					if(canSuWithOutSetAgent!=null && !canSuWithOutSetAgent.equals("")){
						wheres += " and (batchNumber.deputyid="+agent.getAgentid()+" or batchNumber.deputyid is null or batchNumber.deputyid in ("+canSuWithOutSetAgent+"))";
					}else{
						wheres += " and (batchNumber.deputyid="+agent.getAgentid()+" or batchNumber.deputyid is null)";
					}
				}else{
					wheres += " and (batchNumber.deputyid="+agent.getAgentid()+")";
				}
			}else{
				// Without an agent, a nosaWithoutSaFeeSet value other than "1" adds no real
				// restriction. Otherwise only batches with no deputy, or with a listed one,
				// remain.
				String nosaWithoutSaFeeSet = getSubSysParam(getSubsystemid(), "nosaWithoutSaFeeSet");
				if(nosaWithoutSaFeeSet!=null && !nosaWithoutSaFeeSet.equals("1")){
					wheres += " and (1=1)";
				}else if(canSuWithOutSetAgent!=null && !canSuWithOutSetAgent.equals("")){
					wheres += " and (batchNumber.deputyid is null or batchNumber.deputyid in ("+canSuWithOutSetAgent+"))";
				}else{
					wheres += " and (batchNumber.deputyid is null)";
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		//只显示价格已确认的批号
		try {
			if(supriceconfirmflag==null){
				supriceconfirmflag = getSubSysParam(getSubsystemid(), "supriceconfirmflag");
			}
			if (supriceconfirmflag != null) {
				if (supriceconfirmflag.equals("1")) {
					wheres += " and (batchNumber.priceflag=1)";
				} 
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		// Limits stock to the storages in the header's stock set. A null stsetid is written as the
		// text null, and that comparison matches no row in SQL.
		wheres += " and qtylst.storageid in (select storageid from bms_st_set_dtl dd where dd.stsetid = "+stsetid+")";
		try{
			// Checks the saved rows in bms_sa_dtl for this sales id, not rows that are still
			// unsaved in the owner form's list.
			if(filtersamegoods == null){
				filtersamegoods = getSubSysParam(getSubsystemid(),"filtersamegoods");
			}
			if (filtersamegoods != null && filtersamegoods.equals("1")) {
				String sql = "select * from bms_sa_dtl t where t.salesid=:salesid and  t.goodsid=:goodsid";
				EOTMap salesdtlmap = new EOTMap();
				salesdtlmap.put("goodsid", goodsid);
				salesdtlmap.put("salesid", salesShipping.getSalesid());
				List<Map<String,String>> list  = BusiHelper.doSelectBySql(sql, salesdtlmap);
				if(list != null && list.size() != 0 ){
					showMessage("提示", "细单已选择过该品种");
					return;
				}
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
		// The lines already entered on the shipping; the special-control check compares the new
		// goods with the first of them.
		List<SalesShippingDtl> salesShippingDtl=getPicker().getOwnerForm().getFinalEventList();
		//特殊商品两周内不回执，不能开票
		try{
			if(satwoweeksspecial == null){
				satwoweeksspecial = getSubSysParam(getSubsystemid(),"satwoweeksspecial");
			}
			if (satwoweeksspecial != null || satwoweeksspecial.equals("0")) {
				// A false result from cheackSalesReceive stops the batch query with a message.
				boolean salesReceive = picker.getSalesDtlInfoForm().cheackSalesReceive(goodsid,customid);			
					if (salesReceive == false) {
						showMessage("提示","特殊商品两周内没有回执，不允许开票");
						return;
					}
				
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		//特殊控销
			if (salesShippingDtl.size()>0) {
				boolean sp=picker.getSalesDtlInfoForm().cheackSpecialcontrol(salesShippingDtl.get(0).getGoods().getGoodsid(),goodsid);
				if(sp==false){
					return;
				}				
			}
		//自提
			if (delivermethod!=null &&delivermethod.equals(0L)) {
				boolean checkTakeEntrust=picker.getSalesDtlInfoForm().checkTakeEntrust(goodsid);
				if(checkTakeEntrust==false){
					return;
				}				
			}
			boolean checkWithGoods=picker.getSalesDtlInfoForm().checkWithGoods(goodsid,salesShipping);
			if(checkWithGoods==false){
				if(!ObjectHelper.isNULL(arg0)){
					arg0.consume();
				}
				return;
			}
		// Keeps batches that never expire or that expire after the database's current time. The
		// query also requires goods status useflag 1, and the two where strings are sent as
		// separate sql_wheres entries.
		String wh = "((invaliddate is not null and invaliddate > sysdate) or invaliddate is null)";
		 List arrayList = new ArrayList();
		   HighQuery createHighQuery = HighQuery.createHighQuery("qtylst.goodsid",goodsid);
		   arrayList.add(createHighQuery);
		   createHighQuery = HighQuery.createHighQuery("sql_wheres","=",wh);
		   arrayList.add(createHighQuery);
		   createHighQuery = HighQuery.createHighQuery("goodsStatus.useflag","=",Long.valueOf(1L));
		   arrayList.add(createHighQuery);
		   createHighQuery = HighQuery.createHighQuery("sql_wheres","=",wheres);
		   arrayList.add(createHighQuery);
		   getPicker().getGoodsQtyInfoTableForm().doQueryBySelectID(stQtyQueryId, arrayList);
		// In auto mode, Up and Down refresh the batch list but leave focus on this table. Only
		// Enter, or any call when auto mode is off, loads prices, moves focus to the batches and
		// sets the agent on the detail form.
		if(autoFilterBatch == false || (autoFilterBatch == true && !ObjectHelper.isNULL(arg0) && arg0.getKeyCode()==KeyEvent.VK_ENTER)){
				getPriceInfo(customid, goodsid, entryid);
				getPicker().getGoodsQtyInfoTableForm().getTable().requestFocus();
				getPicker().getSalesDtlInfoForm().setPropertyValue("agent", agent);
				}
		List GoodsQtyInfoList = getPicker().getGoodsQtyInfoTableForm().getFinalEventList();
		if(GoodsQtyInfoList.size()>0){
		}
		
		// Always refreshes the xy detail table for this goods and entry, whichever key triggered
		// the call.
		List<HighQuery> list = new ArrayList();
		HighQuery query = HighQuery.createHighQuery("goodsid",goodsid);
		HighQuery query2 = HighQuery.createHighQuery("entryid",entryid);
		list.add(query);
		list.add(query2);
		
		getPicker().getSalesdtlxyTableForm().doQuery(list);
		// Consuming the event stops Enter or Right from reaching later handlers. A null event, as
		// when called from code, is allowed.
		if(!ObjectHelper.isNULL(arg0)){
			arg0.consume();
		}
		System.out.println("filterBatch方法结束");
	}
	/**
	 * 调用后台方法生成su_oosrec记录
	 * @param qty 缺货数量
	 */
	public void addSuOosrec(BigDecimal qty){
		// The header comes from the detail form's working object, not the parent form, and the
		// goods comes from the current selection. Neither is checked for null.
		SalesShippingDtl salesShippingDtl =((SalesShippingDtl)(getPicker().getSalesDtlInfoForm().getTmpFormObject()));
		 SalesShipping salesShipping = salesShippingDtl.getSalesShipping();
		 GoodsInfo info=(GoodsInfo)getPicker().getGoodsInfoTableForm().getSelectData();
		 Long goodsid = info.getGoodsid();
		SuOosrec suOosrec = new SuOosrec();
		// New records start as temporary with procflag 0. They are stamped with the current
		// employee, the server date and a reason naming the customer.
		suOosrec.setUsestatus(ErpBaseUsestatus.TEMPORARY);
		suOosrec.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		suOosrec.setProcflag(0L);
		suOosrec.setRegistermanid(ErpClientUserManager.getEmployee().getEmployeeId());
		suOosrec.setCredate(this.getServerSysdate());
		suOosrec.setOosreason("【"+salesShipping.getCustomname()+"】缺货");
		suOosrec.setGoodsid(goodsid);
		suOosrec.setOosgoodsqty(qty);
		suOosrec.setCustomid(salesShipping.getCustomid());
		// With exactly one active goods detail, its id is used. With several, a chooser opens and
		// the first pick is used, while cancelling returns without sending. With none, the record
		// is sent without a goodsdtlid.
		String hql = " from "+GoodsDetail.class.getName()+" as o where o.goodsid =:goodsid  and usestatus=1";
		Map params = new HashMap();
		params.put("goodsid", goodsid);
		List<GoodsDetail> goodsDetailList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,params,null);
		if(!(ObjectHelper.isNULL(goodsDetailList))){
			if(goodsDetailList.size()==1){
				GoodsDetail goodsDetail = goodsDetailList.get(0);
				if(!(ObjectHelper.isNULL(goodsDetail))){
					suOosrec.setGoodsdtlid(goodsDetail.getGoodsdtlid());
				}
			}else if(goodsDetailList.size()>1){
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
				if(ObjectHelper.isNULL(reultList)){
					return;
				}
				GoodsDetail goodsDetail = reultList.get(0);
				if(!(ObjectHelper.isNULL(goodsDetail))){
					suOosrec.setGoodsdtlid(goodsDetail.getGoodsdtlid());
				}
			}
		}
		
		Courier reqCourier = new Courier();
		reqCourier.addObject("suOosrec", suOosrec);
		EOTReqHelper reqHelper = new EOTReqHelper();
		// A message is shown only when the server reports success. A false result ends without any
		// feedback.
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "salesShipping_addSuOosrec");
		Map<String, Object> paramMap = respCourier.getParamMap();
		boolean result = (Boolean)paramMap.get("result");
		if (result) {
			String message = (String)paramMap.get("message");
			if(message!=null && message.length()>0) showMessage("提示", message);
		}
	}
	/**
	 * 向服务端请求货品的售价信息
	 * @param customid
	 * @param goodsid
	 * @param entryid
	 * @return 售价信息，请求不成功时为null
	 */
	protected Map getPriceInfo(Long customid,Long goodsid,Long entryid){
		// Sends the three ids to the server's price service. It returns the priceInfo map,
		// possibly null, when the result is true, and null otherwise.
		Courier reqCourier = new Courier();
		reqCourier.addObject("customid", customid);
		reqCourier.addObject("goodsid", goodsid);
		reqCourier.addObject("entryid", entryid);
		EOTReqHelper reqHelper = new EOTReqHelper();
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "goodsInfo_getPriceInfo");
		Map<String, Object> paramMap = respCourier.getParamMap();
		boolean result = (Boolean)paramMap.get("result");
		if (result) {
			String message = (String)paramMap.get("message");
			Map priceInfo = (Map)paramMap.get("priceInfo");
			if(priceInfo != null){
				BigDecimal lastSuPrice = (BigDecimal) priceInfo.get("lastSuPrice");
				BigDecimal lowestPrice = (BigDecimal) priceInfo.get("lowestPrice");
				BigDecimal retailPrice = (BigDecimal) priceInfo.get("retailPrice");
				BigDecimal tmpProtocolPrice = (BigDecimal) priceInfo.get("tmpProtocolPrice");
				BigDecimal guidePrice = (BigDecimal) priceInfo.get("guidePrice");
				BigDecimal checkPrice = (BigDecimal) priceInfo.get("checkPrice");
				BigDecimal bidprice = (BigDecimal) priceInfo.get("bidprice");
				BigDecimal defaultPrice = (BigDecimal) priceInfo.get("defaultPrice");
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
	/**
	 * Rows are sorted by goods id ascending, then by last sale price descending, so the latest
	 * highest price comes first for each goods.
	 */
	public String getOrderByClause() {
		return "goods.GOODSID asc,t.lastsaprice desc";
	}
	public void setSelectedIndex(int index) {
		super.setSelectedIndex(index);
		if(autoFilterBatch == true && getFinalEventList().size() > 0){

		}
	}

	public EventList getFinalEventList() {
		return super.getFinalEventList();
	}

	/**
	 * Adds to the superclass conditions: positive goodsqty and busiqty, and a storage in the
	 * header's stock set or none. For example, stsetid 7 gives "dd.stsetid = 7". Goods already
	 * saved on this sales id are excluded when filtersamegoods is "1". Any exception, such as a
	 * missing picker or header, returns only the superclass conditions.
	 */
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist = super.appendExtraWheres();
		try{
			SalesShipping salesShipping = ((SalesShipping)getPicker().getOwnerForm().getParentForm().getSelectData());
			Long stsetid = salesShipping.getStsetid();
			String wheres = "(model.goodsqty>0 and model.busiqty>0 and ( model.storageid in (select storageid from bms_st_set_dtl dd where dd.stsetid = "+stsetid+") or model.storageid is null))";
			if(filtersamegoods == null){
				filtersamegoods = getSubSysParam(getSubsystemid(),"filtersamegoods");
			}
			if (filtersamegoods != null && filtersamegoods.equals("1")) {
				// {alias} is left in the text for the query layer to replace with the root
				// entity's table alias.
				wheres += "  and not exists (select dtl.goodsid from bms_sa_dtl dtl where dtl.salesid="+salesShipping.getSalesid()+" and dtl.goodsid = {alias}.goodsid )";
			}
			HighQuery query = HighQuery.createHighQuery("sql_wheres", wheres);
			querylist.add(query);
			EOTMap params = new EOTMap();
			params.put("customid", salesShipping.getCustomid());
			// A header with no agent is sent as -1 so the parameter is never null.
			params.put("agentid", salesShipping.getAgentid()==null?-1L:salesShipping.getAgentid().longValue());
			HighQuery createHighQuery = HighQuery.createHighQuery("params","params",params);
			querylist.add(createHighQuery);
		}catch (Exception e) {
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
	public Integer getColumnMaxWidth(String colName){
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

/*
 * Drives a read-only grid in which pressing Enter on a SuCenter row turns it into a purchase-order
 * detail line for the order held by the parent SuCenterPanel. configureTable hooks the key.
 * genSuCondtl checks the order and goods with the server, then fills a SuConDtl from goods, unit,
 * detail, storage, price, salesman, agreement and quantity lookups. It then opens a dialog whose
 * finish step either saves the line or, when no quantity is entered, asks the server to raise an
 * inquiry. Inquiry-detail and inquiry child tables sit side by side under the grid. The panel must
 * be set, by the three-argument constructor or the setter, before Enter is pressed.
 */
package com.meldavan.scm.pub.sucenter.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.cache.EOTCachedObject;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.busi.busihelper.BusiHelper;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.base.suInquiry.domain.SuInquiry;
import com.meldavan.scm.pub.base.suInquiry.ui.SuInquiryDtlForm;
import com.meldavan.scm.pub.base.suInquiry.ui.SuInquiryDtlTableForm;
import com.meldavan.scm.pub.base.suInquiry.ui.SuInquiryForm;
import com.meldavan.scm.pub.base.suInquiry.ui.SuInquiryTableForm;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.SuConUsestatus;
import com.meldavan.scm.pub.picker.GoodsDetailPicker;
import com.meldavan.scm.pub.sucenter.domain.SuCenter;
import com.meldavan.scm.pub.sucenter.domain.SuCenterQuery;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.order.suagreement.domain.SuAgreement;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JSplitPane;
import javax.swing.JTable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class SuCenterTableForm  extends EOTTableForm implements ApplicationListener {
	//父容器
	private SuCenterPanel suCenterPanel;
	
	
	/**
	 * @param parentFormModel
	 * @param property
	 * @param string
	 */
	public SuCenterTableForm(HierarchicalFormModel parentFormModel,
			String property, String string) {
		super(parentFormModel, property, string);
	}

	/**
	 * @param dataStore
	 * @param string
	 */
	public SuCenterTableForm(EOTDataStore dataStore, String string) {
		super(dataStore, string);
	}
	
	public SuCenterTableForm(EOTDataStore dataStore, String string,SuCenterPanel suCenterPanel) {
		super(dataStore, string);
		this.suCenterPanel=suCenterPanel;
	}
	
	public SuCenterPanel getSuCenterPanel() {
		return suCenterPanel;
	}

	public void setSuCenterPanel(SuCenterPanel suCenterPanel) {
		this.suCenterPanel = suCenterPanel;
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public String[] getFilterCols() {
		// Every column shown in the grid takes part in filtering.
		return getColumnPropertyNames();
	}

	

	@Override
	@SuppressWarnings("rawtypes")
	protected EOTTableForm createChildForm(HierarchicalFormModel formModel,
			ValueModel selectionHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore(); // 子Form使用的DataStore,这里的值没有用
		// Both children share one data store and are looked up later by the ids suInquiryDtl and
		// suInquiry in createChildsControl, so those ids must match.
		SuInquiryDtlTableForm suInquiryDtlTableForm = new SuInquiryDtlTableForm(dataStore,"suInquiryDtl");
		suInquiryDtlTableForm.setPropertyForm(new SuInquiryDtlForm(new SuConDtl(),"suInquiryDtl"));
		suInquiryDtlTableForm.setParentForm(this);
		addChildForm(suInquiryDtlTableForm);
		
		SuInquiryTableForm suInquiryTableForm = new SuInquiryTableForm(dataStore,"suInquiry");
		suInquiryTableForm.setPropertyForm(new SuInquiryForm(new SuInquiry(),"suInquiryDtl"));
		suInquiryTableForm.setParentForm(this);
		addChildForm(suInquiryTableForm);
		// The children are registered through addChildForm above, so no single child form is
		// handed back to the base class.
		return null;
	}


	
	protected JComponent createChildsControl(){
		JComponent suinquiryDtlcomponent = (JComponent)getChildForm("suInquiryDtl").getControl();
		JComponent suinquirycomponent = (JComponent)getChildForm("suInquiry").getControl();
		// Inquiry details go on the left and inquiries on the right, with the divider 500 pixels
		// from the left edge.
		JSplitPane panel = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		panel.setLeftComponent(suinquiryDtlcomponent);
		panel.setRightComponent(suinquirycomponent);
		panel
				.setDividerLocation(500);
		return panel;
	}
	
	/**
	 * 不显示的按钮列表
	 */
	protected Vector<String> getUnVisibleCommand() {
		// Hides the new, delete, modify and save buttons, in line with canModify returning false;
		// the base call then returns the collected list.
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getSaveCommandId());
		
		// 屏蔽打印按钮
		addUnVisibleCommand(getPrintCommandId());
		return super.getUnVisibleCommand();
	}

	/**
	 * 生成采购细单
	 * @param suCenter 
	 */
	@SuppressWarnings("unchecked")
	private void genSuCondtl(SuCenter suCenter) {
		// Both ids are read from the panel when Enter is pressed, so the line attaches to
		// whichever order the panel holds at that moment.
		Long suconid = suCenterPanel.getSuconid();
		Long supplyid = suCenterPanel.getSupplyid();//供应商ID
		
		//采购单ID不能为空
		if(ObjectHelper.isNULL(suconid)){
			showMessage("提示","请先保存采购总单！");
			return;
		}
		//判断本次采购的货品ID不能与该总单相关联的采购细单货品ID重复
		Long goodsid = suCenter.getGoodsid();
		Courier rreqCourier = new Courier();
		rreqCourier.addObject("suconid", suconid);
		rreqCourier.addObject("goodsid", goodsid);
	    EOTReqHelper rreqHelper = new EOTReqHelper();
	    // Asks the server whether this goods id is already on a detail line of the order; the
	    // reply carries a Boolean under cansu.
	    Courier rrespCourier = rreqHelper.sendRequest(rreqCourier, "eotserver",
				"suConDoc_checkRepeatGoods");
			
		boolean cansu = (Boolean)rrespCourier.getParamMap().get("cansu");
		
		//如果数据库中显示值为否
		if(!cansu){
			
			showMessage("提示", "该采购单已有货品ID为【"+goodsid+"】的采购细单，请重新选择");
			return;
		}
		
		SuConDtl suConDtl = new SuConDtl();
		suConDtl.setGoodsid(goodsid);
		//设置采购细单关联的货品对象，并且关联商品的供应商税率
		String hql = "from Goods as o where o.goodsid=:goodsid";
		Map params = new HashMap();
		params.put("goodsid", goodsid);
		
		try {
			// Only the first match is used; with no match the line gets no Goods object and no tax
			// rate.
			List<Goods> dataList = (List<Goods>) BusiHelper.doSelectByHql(hql, params);
			if (!ObjectHelper.isNULL(dataList)){
				Goods goods = dataList.get(0);
				suConDtl.setGoods(goods);//货品对象
				suConDtl.setTaxrate(goods.getSupplytaxrate());
			}
			suConDtl.setSuconid(suconid);//采购总单ID
			suConDtl.setUsestatus(SuConUsestatus.INITIAL);//状态为未执行
			// The storage may come from the cache, so repeated calls reuse one Storage until the
			// cache entry expires.
			Storage storage = getDefStorage();//存放默认仓库
			
			suConDtl.setStorageid(storage.getStorageid());
			suConDtl.setStorage(storage);
			
			suConDtl.setDtlapprovestatus(PubConstant.dtlApproveStatus.INIT);
			
			//生成批号
			Long seqValue = getSeqValue("WMS_BATCHNO_SEQ");
			String format = String.format("%012d", seqValue);
			suConDtl.setBatchno("WMS-"+format); 
			//处理货品单位问题
			//查询货品的基本单位，从GoodsUnit表查出来
			hql ="from GoodsUnit as goodsunit where nvl(goodsunit.baseflag,0) =1 and goodsunit.goodsid =:goodsid";
			params = new HashMap();
			params.put("goodsid", goodsid);
			// Only the first base-unit row is used; when none exists, the unit and pack size stay
			// unset.
			List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, GoodsUnit.class);
			if (list != null && list.size()>0 && list.get(0) != null) {
				GoodsUnit goodsunit = (GoodsUnit) list.get(0);
				//设置单位
				suConDtl.setGoodsuseunit(goodsunit.getGoodsunit());
				//设置单位库存保管度量
				suConDtl.setUsepacksize(goodsunit.getBaseunitqty());
			}
			
			//处理明细
			hql=" from "+GoodsDetail.class.getName()+" as o where o.goodsid =:goodsid and usestatus=1";
			// Reuses the params map from the unit query, which still holds only goodsid.
			List<GoodsDetail> goodsDetailList =  (List<GoodsDetail>) doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, null);
			
			// One active detail is taken as is, several open a picker filtered to this goods id,
			// and none leaves the detail unset.
			if(!ObjectHelper.isNULL(goodsDetailList)){
				if(goodsDetailList.size()==1){
					GoodsDetail goodsDetail = goodsDetailList.get(0);
					if(!ObjectHelper.isNULL(goodsDetail)){
						suConDtl.setGoodsDetail(goodsDetail);
						suConDtl.setGoodsdtlid(goodsDetail.getGoodsdtlid());
					}
				}else if (goodsDetailList.size()>1){
					//如果有多个，就显示明细选择框
					GoodsDetailPicker goodsDetailPicker = new GoodsDetailPicker();
					List<HighQuery> querylist = new ArrayList<HighQuery>();
					HighQuery query = new HighQuery();
					query.setProperties("goods.goodsid");// 属性
					query.setValue1(goodsid);// 值
					query.setType("=");
					query.setSelect(true);
					query.setClassType(Long.class);// 类型
					querylist.add(query);
					goodsDetailPicker.appendExtraWheres(querylist);
					goodsDetailPicker.showView();
					//如果选择了明细，就把返回的明细对象设置到采购细单中
					List<GoodsDetail> reultList = goodsDetailPicker.getReultList();
					// Closing the picker without a choice aborts the whole generation, so no
					// dialog is shown.
					if (ObjectHelper.isNULL(reultList)) return;
					// Only the first picked detail is kept when several come back.
					GoodsDetail goodsDetail = reultList.get(0);
					if(!ObjectHelper.isNULL(goodsDetail)){
						suConDtl.setGoodsDetail(goodsDetail);
						suConDtl.setGoodsdtlid(goodsDetail.getGoodsdtlid());
					}
					
				}
			}
			 //处理最低价，最后采购价，供应商最后采购价，批发价，零售价，会员零售价
			//关联供应商合同单
			Long entryid = ErpClientUserManager.getEntry().getEntryid();
			//处理价格
			if(goodsid!=null){
				//引入供应商价格
				Courier reqCourier = new Courier();
				reqCourier.addObject("entryid", entryid);
				reqCourier.addObject("supplyid", supplyid);
				reqCourier.addObject("goodsid", goodsid);
				EOTReqHelper reqHelper = new EOTReqHelper();
				Courier respCourier = reqHelper.sendRequest(reqCourier,
						"eotserver", "suConDtl_getRefSuPrice");
				Map<String, Object> paramMap = respCourier.getParamMap();
				// refprice is read by position: 0 lowest, 1 last purchase, 2 supplier last
				// purchase, 3 wholesale, 4 retail, 5 member retail. Each price is set both on this
				// form's value model, without notifying this form, and on the new line.
				boolean result = (Boolean) paramMap.get("result");
				if (result) {
					//先取最低价，最后采购价，供应商最后采购价，批发价，零售价，会员零售价
					BigDecimal[] refprice = (BigDecimal[]) paramMap.get("refprice");
					//最低价
					ValueModel lowestpriceModel = this.getFormModel().getValueModel("lowestprice");
					lowestpriceModel.setValueSilently(refprice[0], this);
					suConDtl.setLowestprice(refprice[0]);
					
					//系统参数设置，是否在新增单据时自动填充输入单价
					String autofillinunitprice = getSubSysParam(this.getSubsystemid(), "autofillinunitprice");
					// Only the string 1 turns auto-fill on; the lowest price then becomes the unit
					// price.
					if(autofillinunitprice!=null&&autofillinunitprice.equals("1")){
						suConDtl.setUnitprice(refprice[0]);
					}
					
					//最后采购价
					ValueModel lastpriceModel = this.getFormModel().getValueModel("lastprice");
					lastpriceModel.setValueSilently(refprice[1], this);
					suConDtl.setLastprice(refprice[1]);
					//供应商最后采购价
					ValueModel supplylastpriceModel = this.getFormModel().getValueModel("supplylastprice");
					supplylastpriceModel.setValueSilently(refprice[2], this); 
					suConDtl.setSupplylastprice(refprice[2]);
					//批发价
					ValueModel wholesalepriceModel = this.getFormModel().getValueModel("wholesaleprice");
					wholesalepriceModel.setValueSilently(refprice[3], this);
					suConDtl.setWholesaleprice(refprice[3]);
					//零售价
					ValueModel retailpriceModel = this.getFormModel().getValueModel("retailprice");
					retailpriceModel.setValueSilently(refprice[4], this);
					suConDtl.setRetailprice(refprice[4]);
					//会员零售价
					ValueModel cretailpriceModel = this.getFormModel().getValueModel("cretailprice");
					cretailpriceModel.setValueSilently(refprice[5], this);
					suConDtl.setCretailprice(refprice[5]);
				}
				
				//处理供应商业务员与供货部门
				//先根据货品ID与买方ID，查找所对应的供应商业务员与供货部门
				Map supplyerManMap = getSupplyerMan(goodsid,entryid);
				if (supplyerManMap!=null){
					Employee supplyerMan = (Employee)supplyerManMap.get("supplyerMan");
					Dept dept = (Dept)supplyerManMap.get("dept");
					suConDtl.setSupplyerMan(supplyerMan);
					suConDtl.setSupplyerid(supplyerMan.getEmployeeId());
					suConDtl.setDept(dept);
					suConDtl.setDeptid(dept.getDeptId());
				}
				
				//处理采购合同号及合同明细
				hql = "From SuAgreement  as  s  where s.goodsid="+goodsid+" and  s.supplyid="+supplyid+"";
				// Only the first agreement for this goods and supplier is linked, and the
				// agreement flag is then set to 1.
				List agreelists = (List)doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, SuAgreement.class);

				if(agreelists.size() > 0){
					SuAgreement suAgreement = (SuAgreement)agreelists.get(0);
					suConDtl.setAgreementid(suAgreement.getAgreementid());
					suConDtl.setSuAgreement(suAgreement);
					suConDtl.setAgreedocflag(1L);
				}
				
				//处理已采购未到货数量，已采购，未到货的细单的未到货数量总计
				String sql = "select nvl(sum(dtl.goodsqty),0) qty  from bms_su_con_dtl dtl ,bms_su_con_doc doc where doc.suconid=dtl.suconid and doc.entryid="+entryid+" and dtl.usestatus in (1, 2, 3) and nvl(dtl.accqty,0)=0 and dtl.goodsid="+goodsid;
				// Sums the goods quantity of this entry's lines with use status 1, 2 or 3 and no
				// accepted quantity; nvl makes an empty set give 0.
				List<Map> onwayqtyList = (List<Map>)doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
				if (onwayqtyList!=null&&onwayqtyList.size()>0){
					Map map = onwayqtyList.get(0);
					// Going through toString turns whatever numeric type the query returns into a
					// BigDecimal.
					BigDecimal onwayqty = new BigDecimal(map.get("qty").toString());
					suConDtl.setOnwayqty(onwayqty);
				}
				
				// With the group by, a goods with no stock record yields no row, so current
				// quantity stays unset rather than zero.
				String qtysql = "select nvl(sum(t.busiqty),0) busiqty from bms_st_qty_lst t where t.goodsid = "+goodsid+" group by t.goodsid ";
				List<Map> qtyList = (List<Map>)doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, qtysql, null, null);
				if (qtyList!=null&&qtyList.size()>0){
					Map map = qtyList.get(0);
					BigDecimal currentqty = new BigDecimal(map.get("busiqty").toString());
					suConDtl.setCurrentqty(currentqty);
				}
			}
			//用来显示给用户输入采购数量和输入单价
			final SuCenterConDtlForm sucondtlform = new SuCenterConDtlForm(suConDtl,"suConDtl");
			TitledPageApplicationDialog dialog = new TitledPageApplicationDialog() {
				@Override
				protected JComponent createDialogContentPane() {
					
					JComponent control = (JComponent) sucondtlform.getControl();
					// 窗口大小设置
					Dimension preferredSize = control.getPreferredSize();
					Dimension screensize = Toolkit.getDefaultToolkit()
							.getScreenSize();
					
					// 默认宽度
					int height = preferredSize.height;
					int width = preferredSize.width;

					// 高度占总长度的20%
					height = (int) (screensize.height * 0.2);
					width = (int) (preferredSize.width * 0.9);
					// Form长度太长的话,就以屏幕的长度为准
					if (preferredSize.width > screensize.width) {
						width = (int) (screensize.width);
					}
					Dimension dimension = new Dimension(width, height);
					control.setPreferredSize(dimension);
					control.setBorder(BorderFactory.createEmptyBorder(20, 0,
							0, 20));
					
					return control;
				}

				@Override
				protected boolean onFinish() {
					// 提交表单
					sucondtlform.commit();
					SuConDtl suConDtl = (SuConDtl) sucondtlform
					.getFormObject();
					BigDecimal goodsqty = suConDtl.getGoodsqty();
					BigDecimal unitprice = suConDtl.getUnitprice();
					//如果采购数量为空
					if(ObjectHelper.isNULL(goodsqty)){
						
						Courier reqCourier = new Courier();
						reqCourier.addObject("suConDtl", suConDtl);
						reqCourier.addObject("inputmanid", (Long)ErpClientUserManager.getEmployee().getEmployeeId());
						reqCourier.addObject("supplyid", supplyid);
						EOTReqHelper reqHelper = new EOTReqHelper();
						Courier respCourier = reqHelper.sendRequest(reqCourier,
								"eotserver", "suConDoc_GenInquiry");
						Map<String, Object> paramMap = respCourier.getParamMap();
						boolean result = (Boolean) paramMap.get("result");
						if (!result) {
							// 保存失败显示错误信息
							String message = (String) paramMap
									.get("message");
							SuCenterTableForm.this.showMessage("提示", message);
							// Returning false keeps the dialog open so the user can correct the
							// input.
							return false;
						} else {
							SuCenterTableForm.this.showMessage("提示", "操作成功");
					    }
					}else{
						//如果采购数量不为空
						//要先判断采购数量必须大于0
						if(goodsqty.compareTo(BigDecimal.ZERO)<=0){
							SuCenterTableForm.this.showMessage("提示", "数量必须大于0");
							return false;
						}
						//判断输入单价不能为空
						if(ObjectHelper.isNULL(unitprice)){
							SuCenterTableForm.this.showMessage("提示", "请输入单价");
							return false; 
						}
						//判断输入单价必须大于0
						if(unitprice.compareTo(BigDecimal.ZERO)!=1){
							SuCenterTableForm.this.showMessage("提示", "单价必须大于0");
							return false;
						}
						
						Courier reqCourier = new Courier();
						reqCourier.addObject("suConDtl", suConDtl);
						EOTReqHelper reqHelper = new EOTReqHelper();
						Courier respCourier = reqHelper.sendRequest(reqCourier,
								"eotserver", "suConDoc_suCenterSaveDtl");
						Map<String, Object> paramMap = respCourier.getParamMap();
						boolean result = (Boolean) paramMap.get("result");
						if (!result) {
							// 保存失败显示错误信息
							String message = (String) paramMap.get("errormessage");
							SuCenterTableForm.this.showMessage("提示", message);
							return false;
						} else {
							SuCenterTableForm.this.showMessage("提示", "操作成功");
					    }
						
					
					}
					return true;


				}

				protected void onCancle() {

				}

				@Override
				protected String getTitle() {
					return "请填写采购单价和数量 ";
				}

			};
			// The method returns as soon as the dialog is shown; saving happens only in onFinish.
			dialog.showDialog();
			return;
			
		} catch (Exception e) {
			// A failure in any lookup above is only printed, so the user sees neither the dialog
			// nor a message.
			e.printStackTrace();
		}
		
	}
	
	
	@Override
	public EOTEntity beforeNew(){
		SuCenter suCenter = new SuCenter();
		// New rows start in initial use status and new record status.
		suCenter.setUsestatus(EOTConstant.USESTATUS_INITIAL);// 状态：初始
		suCenter.setEotstatus(EOTConstant.EOTSTATUS_NEW);// 状态：新建
		return suCenter;
		
	}

	
	@Override
	public EOTForm getPropertyForm() {
		// Builds a fresh SuCenterForm on every call instead of keeping one instance.
		return new  SuCenterForm(new SuCenter(), "suCenter");// 新增和修改一一对应
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<HighQuery> appendExtraWheres() {
		// No extra conditions are added to the base query.
		List<HighQuery> querylist = super.appendExtraWheres();
		
		return querylist;
	}

	private Logger logger = LoggerFactory.getLogger(SuCenterTableForm.class);
	
	@Override
	public boolean isMybatisQuery() {
		// Rows load through a MyBatis query: the default namespace with the default query id for
		// SuCenter.
		return true;
	}
	
	@Override
	public String getNamespace() {
		return super.getDefaultNamespace();
	}

	@Override
	public String getQueryId() {
		return super.getDefaultQueryId("SuCenter");
	}

	@Override
	public EOTForm createQueryForm() {
		return new SuCenterQueryForm(new SuCenterQuery(), "suCenter");
	}

	@Override
	public boolean canModify(){
		return false;
	}
	
	public Storage getDefStorage(){
		// Checks the cache first. On a miss it queries the current entry's storages, narrowed to
		// role parameter def_storageid when set and otherwise to storage type 1, and caches the
		// first hit with the default expiry.
		Storage storage = (Storage)getCachedValue("sucondtl_defparams", "defstorage");
		String def_storageid = this.getRoleOpParams("def_storageid");
		if (storage==null){
			//缓存中没有时，按角色参数中的默认仓库或仓库类型查询
			
			String hql = "from "+Storage.class.getName()+" as storage where storage.entryid=:entryid ";
			Map params = new HashMap();
			params.put("entryid", ErpClientUserManager.getEntry().getEntryid());
			if (!ObjectHelper.isNULL(def_storageid)){
				hql += " and storage.storageid=:storageid ";
				// Long.valueOf throws on a non-numeric role parameter.
				params.put("storageid", Long.valueOf(def_storageid));
			} else {
				hql +=" and nvl(storage.storagetype,0)=:storagetype ";
				params.put("storagetype", 1L);
			}
			
			List<Storage> storageList = (List<Storage>) doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, null);
			if (!ObjectHelper.isNULL(storageList)){
				storage = storageList.get(0);
				EOTCachedObject obj = new EOTCachedObject(EOTCachedObject.defExpireTime,storage);
				this.putValueToCache("sucondtl_defparams", "defstorage", obj);
				return storage;
			}
			// With no matching storage nothing is cached, so the next call queries again.
			return null;
			
		} else {
			return storage;
		}
		
	}
	/**
	 * 根据商品信息查询该商品对应的供应商业务员与部门 
	 * @param goodsid
	 * @param entryid
	 * @return
	 */
	 private Map getSupplyerMan(Long goodsid,Long entryid) {
		 //用来存返回数据的
		 Map supplyerManMap = null;
		//组织参数，发送后台
		 Courier reqCourier = new Courier();
		 reqCourier.addObject("goodsid", goodsid);
		 reqCourier.addObject("entryid", entryid);
		 EOTReqHelper reqHelper = new EOTReqHelper();
		 Courier respCourier = reqHelper.sendRequest(reqCourier,
					"eotserver", "suConDtl_getSupplyerMan");
			Map<String, Object> paramMap = respCourier.getParamMap();
			boolean result = (Boolean) paramMap.get("result");
			// Returns null unless the server reports success; the caller reads supplyerMan and
			// dept from the returned map.
			if (result) {
				//得到后台获取到的供应商业务员与供货部门数据
				supplyerManMap = (Map) paramMap.get("supplyerManMap");
			}
		return supplyerManMap;
	}
	 
	/**
	 * 设置表格快捷键
	 * 按压回车键，生成采购细单
	 */
	@Override
	protected void configureTable(JTable table) {
		super.configureTable(table);
		
		// Removing these entries from the table's action map disables the moves bound to them,
		// including the one Enter triggers by default, so Enter stays on the current row.
		ActionMap am = table.getActionMap();
		
        am.remove("selectNextRowCell");
        am.remove("selectNextColumn");
        am.remove("selectPreviousColumn");
        table.setActionMap(am);
		
		 table.addKeyListener(new KeyListener(){
			
			@Override
			public void keyReleased(KeyEvent arg0) {
				
				
			}
			
			@Override
			public void keyTyped(KeyEvent arg0) {
			}
			@Override
			public void keyPressed(KeyEvent arg0) {
				//如果按压回车键
				if(arg0.getKeyCode() == KeyEvent.VK_ENTER){
					// The selected row is fetched through the panel's table form, so the panel
					// must be set before Enter is pressed.
					SuCenter suCenter =(SuCenter) getSuCenterPanel().getSuCenterTableForm().getSelectData();
					genSuCondtl(suCenter);
				}
			}
			});
		
		
		
	}

}

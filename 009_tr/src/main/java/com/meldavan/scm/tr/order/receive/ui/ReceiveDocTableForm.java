/*
 * Backs the receiving-document grid. Each receive document is a master row with detail rows in a
 * child grid keyed "receiveDtl". Commands arrive through doExecuteCommand and go to handlers that
 * check the rows first: rows must be saved, usually a single selected row, and a given use status.
 * The two blend handlers open a picker over purchase-contract lines or sales-return request lines
 * and turn each picked line into a new ReceiveDtl on the first selected document. Three business
 * settings (sample, seal, hideSaAgent) are read from sys_npbusi_config on first use and kept in
 * fields for the life of the form.
 */
package com.meldavan.scm.tr.order.receive.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.platform.util.file.DownloadUtil;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyLicenseDtl;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.customset.domain.CustomSet;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.ReceiveDocConstant;
import com.meldavan.scm.pub.constant.SuConUsestatus;
import com.meldavan.scm.pub.picker.BlendSaReqPicker;
import com.meldavan.scm.pub.picker.BlendSuConPicker;
import com.meldavan.scm.pub.picker.GoodsDetailPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequest;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequestDtl;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.base.storer.domain.Storer;
import com.meldavan.scm.tr.order.receive.domain.BlendSaReq;
import com.meldavan.scm.tr.order.receive.domain.ReceiveDoc;
import com.meldavan.scm.tr.order.receive.domain.ReceiveDtl;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * Master table form whose child form is the receive-detail grid built in createChildForm; the
 * commands registered below all act on the selected ReceiveDoc rows of this grid.
 */
public class ReceiveDocTableForm extends EOTTableForm implements ApplicationListener{
	
	/**
	 * License type id, kept as text, for the "accompany" sample images; null until showAccompany
	 * first calls setSample(), then either the configured value or the marker "-1" when no config
	 * row exists.
	 */
	private String sample;
	/**
	 * License type id for seal images, filled the same way as sample but from the 'Seal' config
	 * row on the first showSeal call.
	 */
	private String seal;
	/**
	 * Constructor used when this grid is nested as a property of a parent hierarchical form model.
	 */
	public ReceiveDocTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	/**
	 * Constructor used when the grid is driven directly by its own data store.
	 */
	public ReceiveDocTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Filtering offers every displayed column, so adding a column to the grid also makes it
	 * filterable.
	 */
	@Override
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Each call builds a fresh detail grid with its own data store and a ReceiveDtlForm editor,
	 * links it back to this form and registers it; its id "receiveDtl" is the same key later used
	 * by getChildsDataMap and appendChildData, so the two must not diverge.
	 */
	@Override
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		ReceiveDtlTableForm dtlTableForm = new  ReceiveDtlTableForm(dataStore, "receiveDtl");
		dtlTableForm.setPropertyForm(new ReceiveDtlForm(new ReceiveDtl(),"receiveDtl"));
		dtlTableForm.setParentForm(this);
		addChildForm(dtlTableForm);
		return dtlTableForm;
	}

	/**
	 * Every id added here needs a matching branch in doExecuteCommand, or the button only reaches
	 * the base class handler.
	 */
	@Override
	protected void registerCommands(){
		addCommand("blendSuCon");
		addCommand("blendSaRetRequest");
		addCommand("receiveFinish");
		addCommand("backReceive");
		
		addCommand("showSeal");
		addCommand("showAccompany");
	}
	
	/**
	 * The local handler runs first, and then super.doExecuteCommand is called for every id,
	 * including those handled here, so base-class behaviour for the same id still runs afterwards.
	 */
	@Override
	public void doExecuteCommand(String commandId){
		if("blendSuCon".equals(commandId)){
			blendSuCon();
		}else if("blendSaRetRequest".equals(commandId)){
			blendSaRetRequest();
		}else if("receiveFinish".equals(commandId)){
			receiveFinish();
		}else if("backReceive".equals(commandId)){
			backReceive(commandId);
		}else if("showSeal".equals(commandId)){
			showSeal();
		}else if("showAccompany".equals(commandId)){
			showAccompany();
		}
		
		super.doExecuteCommand(commandId);
	}
	
	public String getSample() {
		return sample;
	}

	public void setSample(String sample) {
		this.sample = sample;
	}

	public String getSeal() {
		return seal;
	}

	public void setSeal(String seal) {
		this.seal = seal;
	}

	/**
	 *初始化随货同行样本的证照id
	 */
	private void setSample(){
		// Reads the 'Sample' row for the current subsystem; nvl turns a null value into "0", while
		// a missing row sets the marker "-1" that showAccompany checks.
		String sql=new StringBuilder().append("select nvl(value,0) value from sys_npbusi_config t where t.keyword ='Sample' and t.entryid =")
    			.append(getSubsystemid()).toString();
    	Map params = new HashMap();
    	// With a null result class the query returns one map per row keyed by column alias, so
    	// "value" matches the alias in the select.
    	List<Map<String,String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
    	if(list!=null && list.size()>0){
    		setSample(list.get(0).get("value"));
    	}else{
    		setSample("-1");
    	}
	}
	/**
	 *初始化印章的证照id
	 */
	private void setSeal(){
		// Same lookup as setSample() but for the 'Seal' keyword; "-1" again means no row was
		// found.
		String sql=new StringBuilder().append("select nvl(value,0) value from sys_npbusi_config t where t.keyword ='Seal' and t.entryid =")
    			.append(getSubsystemid()).toString();
    	Map params = new HashMap();
    	List<Map<String,String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
    	if(list!=null && list.size()>0){
    		setSeal(list.get(0).get("value"));
    	}else{
    		setSeal("-1");
    	}
	}
	
	/**
	 * 查看印章
	 */
	private void showSeal(){
		//拿到dataStore的集合
		List<ReceiveDoc> dataStoreList = getFinalEventList();
		// An empty grid ends the command silently, with no message.
		if(dataStoreList==null || dataStoreList.size()<1){
			return;
		}		
		//判断状态是否是非新增 
		Iterator iterator = dataStoreList.iterator();
		// Every row in the grid, not only the selected ones, must be in DBSTATUS_SAVED; one
		// unsaved row anywhere blocks the command and prompts the user to save.
		while (iterator.hasNext()) {
			ReceiveDoc receiveDoc = (ReceiveDoc) iterator.next();
			int dbStatus = receiveDoc.getDbStatus();
			if(dbStatus != EOTConstant.DBSTATUS_SAVED){
				showMessage("", "请先保存！"); 
				return;
			}
		}
		//如果状态是非新增则取到选中的行
		List<ReceiveDoc> selectlist = 	getSelectDataList();
		if(selectlist==null || selectlist.size()<1){
			return;
		}
		
		// Only one selected row is accepted, so the loop below runs exactly once.
		if(selectlist.size()>1){
			showMessage("提醒", "请选择单条数据！");
			return;
		}
		
		// The setting is loaded only while the field is still empty; after that the cached value
		// is reused for this form instance.
		if(ObjectHelper.isNULL(seal)){
			setSeal();
		}
		
		Long licensetypeid=null;
		// "-1" means no config row was found and the user is told to configure the parameter; a
		// row whose value was null arrives as "0" and is parsed and queried as type 0.
		if(seal.equals("-1")){
			showMessage("提醒", "请设置业务系统参数设置！"); 
			return;
		}else{
			licensetypeid=Long.valueOf(seal);
		}
		
		for(int i=0; i<selectlist.size(); i++){
			ReceiveDoc receiveDoc=selectlist.get(i);
			Long companyid = receiveDoc.getCompanyid();
			// The license type id is written into the HQL text, while the supplier id of the
			// document is bound as the named parameter companyid.
			String hql = new StringBuilder("from CompanyLicenseDtl as model where model.licensetypeid=").append(licensetypeid).append(" and model.companyid=:companyid").toString();
			Map param = new HashMap();
			param.put("companyid", companyid);
			List<CompanyLicenseDtl> companyLicenseDtls = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, param, CompanyLicenseDtl.class);
			// When the supplier has no license of that type a message is shown; otherwise only the
			// first matching license's licenseid is passed to showpic.
			if(companyLicenseDtls.size()==0){
				showMessage("提醒", "此供应商没有印章印模证照！"); 
				return;
			}
			CompanyLicenseDtl companyLicenseDtl = companyLicenseDtls.get(0);
			Long pkid=companyLicenseDtl.getLicenseid();
			 showpic(pkid);
		}
	}
	
	/**
	 * 查看回传后的随货同行单
	 */
	private void showAccompany(){
		// Same flow as showSeal, but it looks up the 'Sample' license type and shows the
		// supplier's accompanying-ticket sample images.
		List<ReceiveDoc> dataStoreList = getFinalEventList();
		if(dataStoreList==null || dataStoreList.size()<1){
			return;
		}		
		//判断状态是否是非新增 
		Iterator iterator = dataStoreList.iterator();
		while (iterator.hasNext()) {
			ReceiveDoc receiveDoc = (ReceiveDoc) iterator.next();
			int dbStatus = receiveDoc.getDbStatus();
			if(dbStatus != EOTConstant.DBSTATUS_SAVED){
				showMessage("", "请先保存！"); 
				return;
			}
		}
		List<ReceiveDoc> selectlist = 	getSelectDataList();
		if(selectlist==null || selectlist.size()<1){
			return;
		}
	
		if(selectlist.size()>1){
			showMessage("提醒", "请选择单条数据！");
			return;
		}
		
		// Lazily loads the sample type id on first use, as showSeal does for seal.
		if(ObjectHelper.isNULL(sample)){
			setSample();
		}
		
		Long licensetypeid=null;
		if(sample.equals("-1")){
			showMessage("提醒", "请设置业务系统参数设置！"); 
			return;
		}else{
			licensetypeid=Long.valueOf(sample);
		}
		
		for(int i=0; i<selectlist.size(); i++){
			ReceiveDoc receiveDoc=selectlist.get(i);
			Long companyid = receiveDoc.getCompanyid();
			String hql = new StringBuilder("from CompanyLicenseDtl as model where model.licensetypeid=").append(licensetypeid).append(" and model.companyid=:companyid").toString();
			Map param = new HashMap();
			param.put("companyid", companyid);
			List<CompanyLicenseDtl> companyLicenseDtls = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, param, CompanyLicenseDtl.class);
			if(companyLicenseDtls.size()==0){
				showMessage("提醒", "此供应商没有随货同行票样证照！"); 
				return;
			}
			CompanyLicenseDtl companyLicenseDtl = companyLicenseDtls.get(0);
			Long pkid=companyLicenseDtl.getLicenseid();
			 showpic(pkid);
		}
	}
	
	/**
	 *查看照片
	 */
	private void showpic(Long pkid){
		// Looks for uploaded files of the given license across three openname values; the pkid is
		// bound as a string.
		String sql="select filename,serverpath from eot_efiles_op_file " + "where openname  in('companyLicenseDtl','supplyerLicenseDtl','customerLicenseDtl') " + " and pkid=:pkid1";
    	Map params = new HashMap();
    	String pkid1=pkid.toString();
    	params.put("pkid1", pkid1);

		List<Map> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		// When there is no upload record the user gets a message and nothing is downloaded.
		if(list==null || list.size()==0){
			showMessage("提醒", "没有上传记录！"); 
			return;
		}		
			for(Map map:list){
				try {
					Object filenames = map.get("filename");
					Object serverPath= map.get("serverpath");
					// A row lacking filename or serverpath returns from the whole method, so files
					// listed after it are not opened either.
					if(filenames==null || serverPath==null){
						return;
					}
					// The canonical path of an empty File is the current working directory, which
					// is the base of the local path built below.
					File directory = new File("");
					String courseFile = directory.getCanonicalPath();
						
					// The file is downloaded into "temp" and then opened from <working
					// dir>/temp/<serverpath>/<filename>; for example, serverpath "lic/7" and
					// filename "a.jpg" give <working dir>/temp/lic/7/a.jpg.
					DownloadUtil.downLoad("temp",serverPath.toString(),new String[]{filenames.toString()});
					String pathname = courseFile + File.separator
								+ "temp" + File.separator

								+ serverPath.toString()
								+ File.separator
								+ filenames.toString();
					 // Opens the file with the desktop's default application for its type.
					 Desktop.getDesktop().open(new File(pathname));
					} catch (IOException e) {
						// An IOException for one file is printed and the loop goes on to the next
						// file.
						e.printStackTrace();
					}
				}
			}
		
	/**
	 * 退回收货
	 * @param commandId
	 */
	private void backReceive(String commandId){
		//拿到dataStore的集合
		List<ReceiveDoc> dataStoreList = getFinalEventList();
		// Reverses a finished receipt: same grid-wide save check as the other commands, after
		// which every selected document must be in USESTATUS_LEVEL_2_CONFIRMED.
		if(dataStoreList==null || dataStoreList.size()<1){
			return;
		}		
		//判断状态是否是非新增 
		Iterator iterator = dataStoreList.iterator();
		while (iterator.hasNext()) {
			ReceiveDoc receiveDoc = (ReceiveDoc) iterator.next();
			int dbStatus = receiveDoc.getDbStatus();
			if(dbStatus != EOTConstant.DBSTATUS_SAVED){
				showMessage("", "请先保存！"); 
				return;
			}
		}
		//如果状态是非新增则取到选中的行
		List<ReceiveDoc> selectlist = 	getSelectDataList();
		if(selectlist==null || selectlist.size()<1){
			return;
		}
		//判断单据状态是否为收货完成状态
		for(int i=0; i<selectlist.size(); i++){
			ReceiveDoc receiveDoc=selectlist.get(i);
			Long usestatus = receiveDoc.getUsestatus();
			// One selected document in any other status aborts the whole request, so nothing is
			// sent for the rest.
			if(!ReceiveDocConstant.USESTATUS_LEVEL_2_CONFIRMED.equals(usestatus)){
				showMessage("提示", "请选择收货完成状态的单据执行该操作!");
				return;
			}	
		}
		// The command id "backReceive" is passed unchanged as the server action, together with all
		// selected documents.
		sendToServer(commandId, selectlist);
	}
	
	/**
	 * 勾兑销退申请
	 */
	private void blendSaRetRequest(){
		//取到选中的行
		List<ReceiveDoc> selectlist=getSelectDataList();
		// Unlike showSeal and receiveFinish, only the selected rows are checked for the saved
		// state here.
		if(selectlist==null || selectlist.size()<1){
			return ;
		}
		
		//如果选中的数据有非新增状态则返回
		Iterator iterator = selectlist.iterator();
		while (iterator.hasNext()) {
			ReceiveDoc receiveDoc = (ReceiveDoc) iterator.next();
			int dbStatus = receiveDoc.getDbStatus();
			if(dbStatus != EOTConstant.DBSTATUS_SAVED){
				showMessage("", "请先保存！");
				return;
			}
		}
		
		// Only the first selected document receives the blended lines; any further selected rows
		// are ignored.
		ReceiveDoc receiveDoc=selectlist.get(0);
			//验证供应商和仓库是否落实
			Company company = receiveDoc.getCompany();
			Storer storer = receiveDoc.getStorer();
			Long storerid = receiveDoc.getStorerid();
			Long entryid = receiveDoc.getEntryid();
			
			// A company or storer id below zero counts as not chosen, as does a null object.
			if(company==null || company.getCompanyid()<0 || storer==null || storer.getStorerid()<0){
				showMessage("提示", "先新增收货单,并选择供应商和仓库，再勾兑!");
				return;
			}
			
			//判断单据状态是否为待收货状态
			Long usestatus = receiveDoc.getUsestatus();
			// Blending is allowed only while the document is in USESTATUS_LEVEL_1_NORMAL (waiting
			// for receipt).
			if(!ReceiveDocConstant.USESTATUS_LEVEL_1_NORMAL.equals(usestatus)){
				showMessage("提示", "只有待收货的状态的单据才可以勾兑销退申请!");
				return;
			}
			//验证当前收货是否为销退类型
			Long rgid=receiveDoc.getReid();
			Long retype = receiveDoc.getRetype();
			Long agentid = receiveDoc.getAgentid();
			// A null agent becomes -1 so that it matches the nvl(tmp.agentid,-1) filter added
			// below.
			if(ObjectHelper.isNULL(agentid)){
				agentid=-1l;
			}
 			Entry entry = receiveDoc.getEntry();
			retype = retype ==null ? 0: retype;
			// retype 2 marks a sales-return receipt, and a null retype was turned into 0 just
			// above, so it is rejected.
			if(!retype.equals(2L)){
				showMessage("提示", "销退类型的才可以勾兑销退申请!");
				return;
			}
			//弹出勾兑窗口，勾兑销退申请
			BlendSaReqPicker picker = new BlendSaReqPicker();
			try {
				List<HighQuery> querylist = new ArrayList();
				querylist.add(HighQuery.createHighQuery("tmp.companyid", company.getCompanyid()));
				// The picker is limited to the document's supplier and login entry here, and to
				// its storer and unsent lines further down.
				querylist.add(HighQuery.createHighQuery("tmp.entryid", entry.getEntryid()));//补上登录企业
				/*
				 * 根据是否允许跨收货单勾对配置进行跨收货单勾对 参数值为空，默认为不支持 
				 */
				String cdymReceiveAgent = getSubSysParam(getSubsystemid(),
						"cdymReceiveAgent");
				String recivehideagent=  getSubSysParam(getSubsystemid(),
						"recivehideagent");
				// When either setting equals "1", lines from other agents may be blended, but only
				// while the document has no detail rows in the database yet.
				if ((recivehideagent != null && recivehideagent
						.equals("1"))
						|| (cdymReceiveAgent != null && cdymReceiveAgent
								.equals("1"))) {
						// Loads the detail rows already stored for this document; rgid is also put
						// into the parameter map.
						String hql = new StringBuilder("from ReceiveDtl as model where model.reid=")
			    				.append(rgid).toString();
			    	Map param = new HashMap();
			    	param.put("rgid", rgid);
					List<ReceiveDtl> receiveDtlDtls = doQueryOnClient(
							EOTConstant.QUERY_STRING_TYPE_HQL, hql, param, ReceiveDtl.class);
					// 没有收货细单时，才允许跨代理商勾对
						if ((receiveDtlDtls != null && receiveDtlDtls.size() != 0)) {
							// 按代理商过滤
							querylist.add(HighQuery.createHighQuery(
									"nvl(tmp.agentid,-1)", agentid));
						} else {
							// No stored details yet: the agent is cleared, and the loop below then
							// takes it from the first picked request.
							receiveDoc.setAgentid(null);
							receiveDoc.setAgent(null);
						}
				} else {
					// 按代理商过滤
					querylist.add(HighQuery.createHighQuery(
							"nvl(tmp.agentid,-1)", agentid));
				}
				// Only requests for the document's storer whose sendflag is 0 or null can be
				// picked.
				querylist.add(HighQuery.createHighQuery("tmp.storerid", storer.getStorerid()));
				querylist.add(HighQuery.createHighQuery("nvl(tmp.sendflag,0)", 0));
				//多加一个未被勾兑的查询条件，tmp.sendflag=false
				picker.appendExtraWheres(querylist);
				picker.showView();
			} catch (Exception e1) {
					e1.printStackTrace();
			}
			// A null result list ends the method without adding any detail.
			List reultList = picker.getReultList();
			if(reultList==null){
				return;
			}	
			

			Storage storage=null;
			
			try {
				// The storer's storage account is the default storage for new lines; if the lookup
				// fails the error is logged and storage stays null.
				storage=findStorage(storerid,entryid);
			} catch (Exception e) {
				logger.error(new StringBuilder().append("取仓库ID:").append(storerid).append("对应的商品保管帐出错,").append(e.getMessage()).toString());
				e.printStackTrace();
			}
			// The warehouse default position is captured here, before any request line replaces
			// storage, so the autofixpos fallback always uses the storer's own default.
			Long defposid2 = storage != null ? storage.getDefposid() : null;
			
			for(int i=0; i<reultList.size(); i++){
				BlendSaReq blendSaReq = (BlendSaReq) reultList.get(i);
				SaRetRequestDtl saRetRequestDtl = blendSaReq.getSaRetRequestDtl();
				SaRetRequest saRetRequest = blendSaReq.getSaRetRequest();
				
				/*
				 * 让单据主体的业务员 跟着 细单业务员走 
				 * 由细单决定主单的业务员信息
				 * 然后再判断收货细单 业务员是否一致
				 * 不一致，则跳过该细单
				 * 
				 * */
				//细单的业务员
				Long dtlagentid = saRetRequest.getAgentid();
				//主单的业务员
				Long docagentid = receiveDoc.getAgentid();
				//主单和细单 业务员信息 不一致，则不作出勾对
				if(i>0 && 
						(ObjectHelper.isNULL(dtlagentid) && !ObjectHelper.isNULL(docagentid) 
								||  (!ObjectHelper.isNULL(dtlagentid) && !dtlagentid.equals( docagentid))
						)
					)
				{
					continue;
				}
				//按照订单同一代理商的处理规则
				receiveDoc.setAgentid(saRetRequest.getAgentid());
				receiveDoc.setAgent(saRetRequest.getAgent());
				
				
				
				
				// A request that carries its own storage replaces the current storage, and the
				// replacement carries over to the following lines because the variable is never
				// reset.
				Storage saStorage = saRetRequest.getStorage();
				if(saStorage!=null){
					storage = saRetRequest.getStorage();
				}
				Employee saler = saRetRequest.getSaler();//取销退申请单业务员
				Goods goods = saRetRequestDtl.getGoods();
				// cantickqty is the quantity still available to blend; a zero amount adds no
				// detail.
				BigDecimal tickqty = blendSaReq.getCantickqty();
				if(tickqty.compareTo(BigDecimal.ZERO)==0){
					continue;
				}
				Long fetchdtlid=saRetRequestDtl.getFetchdtlid();
				BigDecimal sabkprice = saRetRequestDtl.getUnitprice();
				Long backwhyid = saRetRequestDtl.getBackwhyid();
				if(tickqty==null || tickqty.compareTo(BigDecimal.ZERO)==0){
					continue;
				}
				GoodsDetail goodsDetail = saRetRequestDtl.getGoodsDetail();
				BatchNumber batchNumber = saRetRequestDtl.getBatchNumber();
				LotNumber lotNumber = saRetRequestDtl.getLotNumber();
				BigDecimal fetchqty = saRetRequestDtl.getGoodsqty();
				ReceiveDtl receiveDtl = new ReceiveDtl();
				receiveDtl.setReceiveDoc(receiveDoc);
				// The storage is re-read by id, and a detail is created only when exactly one
				// Storage row matches; otherwise the picked line is silently dropped.
				Long storageid=storage.getStorageid();
				String shql="from Storage as t where t.storageid = :storageid";
             	Map sparams = new HashMap();
             	sparams.put("storageid", storageid);
             	List elist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, shql, sparams, Storage.class);
             	if(elist!=null && elist.size()!=0){
					storage=(Storage)elist.get(0);
				}
				
				if(elist.size()==1){
					receiveDtl.setStorage(storage);
					receiveDtl.setStorageid(storageid);
					receiveDtl.setGoods(goods);
					receiveDtl.setGoodsid(goods.getGoodsid());
					receiveDtl.setBackwhyid(backwhyid);
					receiveDtl.setUnitprice(sabkprice);
					receiveDtl.setRealprice(sabkprice);
					receiveDtl.setSaler(saler);
					receiveDtl.setSalerid(saler.getEmployeeId());
					receiveDtl.setGoodsDetail(goodsDetail);
					receiveDtl.setGoodsdtlid(goodsDetail.getGoodsdtlid());
					receiveDtl.setGoodsqty(tickqty);
					receiveDtl.setFetchgoodsqty(fetchqty);
					receiveDtl.setBatchNumber(batchNumber);
					receiveDtl.setBatchid(batchNumber.getBatchid());
					receiveDtl.setLotNumber(lotNumber);
					receiveDtl.setLotid(lotNumber.getLotid());
					receiveDtl.setFetchdtlid(saRetRequestDtl.getFetchdtlid());
					// Splits the blended quantity into packs by the package size of the goods
					// detail; all three values stay 0 when packsize is null.
					BigDecimal goodsqty = tickqty;
					BigDecimal packsize = goodsDetail.getPacksize();
					BigDecimal packqty=BigDecimal.ZERO;
					BigDecimal wholeqty=BigDecimal.ZERO;
					BigDecimal scatterqty=BigDecimal.ZERO;
					if(packsize!=null && goodsqty!=null){
						// This divide overload keeps goodsqty's scale and uses rounding-mode
						// constant 0 (round up), so whole-number quantities 25 with packsize 10
						// give packqty 3, while the remainder split below gives wholeqty 2 and
						// scatterqty 5.
						packqty=goodsqty.divide(packsize,0);
						// Below one pack, everything counts as loose quantity: 4 with packsize 10
						// gives scatterqty 4 and wholeqty 0.
						if(tickqty.compareTo(packsize)<0){//勾兑销退申请数量小于包装量
							scatterqty=tickqty;
							wholeqty=BigDecimal.ZERO;
						}else{
							BigDecimal[] divideAndRemainder = goodsqty.divideAndRemainder(packsize);
							wholeqty= divideAndRemainder[0];
							scatterqty= divideAndRemainder[1];
						}
					}
					// New lines start with goods status id 1 and quality status 1, and face and
					// package quality are also set to 1.
					GoodsStatus goodsStatus = new GoodsStatus();
					goodsStatus.setGoodsstatusid(1l);
					goodsStatus.setGoodsstatus("合格");
					goodsStatus.setQualitystatus(1l);
					receiveDtl.setGoodsStatus(goodsStatus);
					receiveDtl.setGoodsstatusid(goodsStatus.getGoodsstatusid());
					receiveDtl.setPackqty(packqty);
					receiveDtl.setWholeqty(wholeqty);
					receiveDtl.setFacequality(1L);
					receiveDtl.setPackquality(1L);
					receiveDtl.setScatterqty(scatterqty);
					receiveDtl.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
					receiveDtl.setSabackdeptid(saRetRequest.getDeptid());
					receiveDtl.setSabackmemo(saRetRequestDtl.getDtlmemo());
					//设置默认货位			
					String defposid = getRoleOpParams("def_posid");
					// The first id in the role parameter def_posid is used as the position when a
					// StPos with that id exists; any later ids in the list are ignored.
					if(!ObjectHelper.isNULL(defposid)){
						List<String> list1 = Arrays.asList(defposid.split(",")); 
						String posid=list1.get(0);
						 String hql=new StringBuilder(" from StPos as t where t.posid = ").append(posid).toString();
						 List<StPos> poslist=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, StPos.class);
						 if(poslist!=null && poslist.size()!=0){
							 StPos pos=poslist.get(0);
							 receiveDtl.setPosid(Long.valueOf(posid));
							 receiveDtl.setStPos(pos);
						 }
					}else{
						// Without def_posid, the 'autofixpos' config decides: a missing row or
						// value "0" puts the storer's default position defposid2 on the line; any
						// other value leaves the position empty.
						String autofixpos="0";
						String sql=new StringBuilder().append("select nvl(value,0) value from sys_npbusi_config t where t.keyword ='autofixpos' and t.entryid =")
				    			.append(getSubsystemid()).toString();
				    	Map params = new HashMap();
				    	List<Map<String,String>> list1 = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
				    	if(list1!=null && list1.size()>0){
				    		autofixpos=list1.get(0).get("value");
				    	}
						if("0".equals(autofixpos)){
							String hql=new StringBuilder(" from StPos as t where t.posid = ").append(defposid2).toString();
							 List<StPos> poslist=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, StPos.class);
							 if(poslist!=null && poslist.size()!=0){
								 StPos pos=poslist.get(0);
								 receiveDtl.setPosid(defposid2);
								 receiveDtl.setStPos(pos);
							 }
						}
					}
					List newList = new ArrayList();
					newList.add(receiveDtl);
					// The new line is added to the child grid under this document and also to the
					// document's own detail collection.
					this.appendChildData(newList, "receiveDtl", receiveDoc);	
					receiveDoc.getReceiveDtls().addAll(newList);
				}
				
			}
	}
	
	/**
	 * 收货完成
	 */
	public void receiveFinish(){
		//拿到dataStore的集合
		List<ReceiveDoc> dataStoreList = getFinalEventList();
		// Finishes receipt. Order of checks: every grid row saved, at least one row selected,
		// every selected row waiting for receipt, and the current row has detail rows; only then
		// does the server action run.
		if(dataStoreList==null || dataStoreList.size()<1){
			return;
		}		
		//判断状态是否是非新增 
		Iterator iterator = dataStoreList.iterator();
		while (iterator.hasNext()) {
			ReceiveDoc receiveDoc = (ReceiveDoc) iterator.next();
			int dbStatus = receiveDoc.getDbStatus();
			if(dbStatus != EOTConstant.DBSTATUS_SAVED){
				showMessage("", "请先保存！"); 
				return;
			}
		}
		//如果状态是非新增则取到选中的行
		List<ReceiveDoc> selectlist = 	getSelectDataList();
		if(selectlist==null || selectlist.size()<1){
			return;
		}
		//判断单据状态是否为待收货状态
		for(int i=0; i<selectlist.size(); i++){
			ReceiveDoc receiveDoc=selectlist.get(i);
			Long usestatus = receiveDoc.getUsestatus();
			// A single selected document outside USESTATUS_LEVEL_1_NORMAL aborts the command for
			// all of them.
			if(!ReceiveDocConstant.USESTATUS_LEVEL_1_NORMAL.equals(usestatus)){
				showMessage("提示", "请选择待收货状态的单据执行该操作!");
				return;
			}
		}
		//判断是否生成收货细单
		Map map = (Map) getChildsDataMap().get("receiveDtl");
		// Child rows are grouped by the parent's eot_tmpid; only the current row from
		// getSelectData() is checked for details, not every selected row.
		if (null == map || map.get(this.getSelectData().getEot_tmpid()) == null ) {
			showMessage("提示", "请选择添加收货细单数据!");
			return;
		}
		
		// Runs the server action named "receiveFinish" once all the client-side checks have
		// passed.
		doAction("receiveFinish");
	}
	
	/**
	 * Blends purchase-contract lines into the first selected receive document. It follows the same
	 * flow as blendSaRetRequest, but it rejects sales-return documents and filters the picker with
	 * a raw SQL fragment instead of property conditions.
	 */
	public void blendSuCon(){
		//取到选中的行
				List<ReceiveDoc> selectlist=getSelectDataList();
				if(selectlist==null || selectlist.size()<1){
					return ;
				}
				
				//如果选中的数据有非新增状态则返回
				Iterator iterator = selectlist.iterator();
				while (iterator.hasNext()) {
					ReceiveDoc receiveDoc = (ReceiveDoc) iterator.next();
					int dbStatus = receiveDoc.getDbStatus();
					if(dbStatus != EOTConstant.DBSTATUS_SAVED){
						showMessage("", "请先保存！");
						return;
					}
				}
				
				// Only the first selected document receives the lines; here the supplier and
				// storer must be non-null ids rather than non-negative ones.
				ReceiveDoc receiveDoc=selectlist.get(0);
					//验证供应商和仓库是否落实
					Long companyid = receiveDoc.getCompanyid();
					Long storerid = receiveDoc.getStorerid();
					if(companyid==null || storerid==null){
						showMessage("提示", "先新增收货单,并选择供应商和仓库，再勾兑!");
						return;
					}
					
					//判断单据状态是否为待收货状态
					Long usestatus = receiveDoc.getUsestatus();
					if(!ReceiveDocConstant.USESTATUS_LEVEL_1_NORMAL.equals(usestatus)){
						showMessage("提示", "只有待收货的状态的单据才可以勾兑采购订单!");
						return;
					}
						
					Long rgid=receiveDoc.getReid();
					Long retype = receiveDoc.getRetype();
					Long agentid = receiveDoc.getAgentid();
					Long entryid = receiveDoc.getEntryid();
					retype = retype ==null ? 0: retype;
					// Sales-return documents (retype 2) may only blend return requests, so they
					// are refused here.
					if(retype.equals(2L)){
						showMessage("提示", "销退类型的不能勾兑采购订单");
						return;
					}
					
					//弹出勾兑窗口，勾兑采购订单
					List<HighQuery> querylist = new ArrayList<HighQuery>();
					HighQuery query = new HighQuery();
					try {
						 // value1 becomes a SQL where fragment in which {alias} stands for the
						 // contract-line table; it is passed to the picker under the "sql_wheres"
						 // key.
						 String value1="";
							/*
							 * 根据是否允许跨收货单勾对配置进行跨收货单勾对 参数值为空，默认为不支持
							 */
							String recivehideagent=  getSubSysParam(getSubsystemid(),
									"recivehideagent");
							String cdymReceiveAgent = getSubSysParam(getSubsystemid(),
									"cdymReceiveAgent");
							// Either setting "1" allows lines from other agents, but only while
							// the document has no stored detail rows yet, as in blendSaRetRequest.
							if ((recivehideagent != null && recivehideagent
									.equals("1"))
									|| (cdymReceiveAgent != null && cdymReceiveAgent
											.equals("1"))) {
									String hql = new StringBuilder(
											"from ReceiveDtl as model where model.reid=")
											.append(rgid).toString();
									Map param = new HashMap();
									param.put("rgid", rgid);
									List<ReceiveDtl> receiveDtlDtls = doQueryOnClient(
											EOTConstant.QUERY_STRING_TYPE_HQL, hql, param,
											ReceiveDtl.class);
									// 没有收货细单时，才允许跨代理商勾对
										if ((receiveDtlDtls != null && receiveDtlDtls
												.size() != 0)) {
												if(agentid==null){
													agentid=-1l;
												}
												// Existing details keep the agent filter: same
												// supplier, nvl(agentid,-1) equal to the document
												// agent (or -1), same entry, a contract whose storer
												// equals this storer or is null, and sendflag 0 or
												// null.
												value1 = new StringBuilder("suConDocForRc.supplyid=")
														.append(companyid)
														 .append(" and nvl(suConDocForRc.agentid,-1)=").append(agentid)
														.append("  and suConDocForRc.entryid=").append(entryid)
														.append(" and exists (select 1 from bms_su_con_doc d where d.suconid={alias}.suconid and (").append("d.storerid=").append(storerid).append(" or d.storerid is null)) and nvl(model.sendflag,0)=0 ") 
														.toString(); 
										 }else{
											 // No details yet: the agent condition is dropped and
											 // the document's agent is cleared, so the first
											 // picked contract sets it.
											 value1 = new StringBuilder("suConDocForRc.supplyid=")
														.append(companyid)
														.append("  and suConDocForRc.entryid=").append(entryid)
														.append(" and exists (select 1 from bms_su_con_doc d where d.suconid={alias}.suconid and (").append("d.storerid=").append(storerid).append(" or d.storerid is null)) and nvl(model.sendflag,0)=0 ") 
														.toString(); 
											 receiveDoc.setAgentid(null);
											 receiveDoc.setAgent(null);
										}
									
									
								}else{
									// Default path with cross-agent blending off: the agent filter
									// is always applied, with a null agent treated as -1.
									if(agentid==null){
										agentid=-1l;
									}
									value1 = new StringBuilder("suConDocForRc.supplyid=")
											.append(companyid)
											 .append(" and nvl(suConDocForRc.agentid,-1)=").append(agentid)
											.append("  and suConDocForRc.entryid=").append(entryid)
											.append(" and exists (select 1 from bms_su_con_doc d where d.suconid={alias}.suconid and (").append("d.storerid=").append(storerid).append(" or d.storerid is null)) and nvl(model.sendflag,0)=0 ") 
											.toString(); 
								}
							query = HighQuery.createHighQuery("sql_wheres", value1);
							querylist.add(query);
							List list2 = new ArrayList();
							/**
							 * 签收的采购订单和收货完成、复核完成的采购订单都可以进行勾兑。
							 */
							list2.add(SuConUsestatus.SIGN);
							list2.add(SuConUsestatus.RECEIVEFINISH);
							list2.add(SuConUsestatus.CHECKFINISH);
							// Contracts that are signed, receive-finished or check-finished can
							// all be blended; the three statuses form an "in" condition on
							// model.usestatus.
							query = HighQuery.createHighQuery("model.usestatus", "in", list2);
							querylist.add(query);
					} catch (Exception e1) {
							e1.printStackTrace();
					}
					BlendSuConPicker picker = new BlendSuConPicker();
					picker.appendExtraWheres(querylist);
					picker.showView();
					// A null picker result ends the method before any detail is built.
					List result = picker.getReultList();
					if(result==null){
						return;
					}	
					
					
					Storage storage=null;
					
					try {
						// The storer's storage account supplies the default storage and the lot
						// setting; a failure is logged and storage stays null.
						storage=findStorage(storerid,entryid);
					} catch (Exception e) {
						logger.error(new StringBuilder().append("取仓库ID:").append(storerid).append("对应的商品保管帐出错,").append(e.getMessage()).toString());
						e.printStackTrace();
					}
					//批号是否启用
					Long lotflag=0L;
					// Lot numbers are used only when the storage's lotflag is 1; a missing storage
					// or a null flag counts as 0.
					if(storage!=null){
						lotflag = storage.getLotflag();
						lotflag= lotflag ==null ? 0: lotflag;
					}
					// Default position of the storer's own storage, captured before contract lines
					// may replace storage.
					Long defposid2 = storage != null ? storage.getDefposid() : null;
					for(int r=0; r<result.size(); r++){
						SuConDtl suConDtl = (SuConDtl) result.get(r);
						SuConDoc suConDocForRc = suConDtl.getSuConDocForRc();
						
						/*
						 * 让单据主体的业务员 跟着 细单业务员走 
						 * 由细单决定主单的业务员信息
						 * 然后再判断收货细单 业务员是否一致
						 * 不一致，则跳过该细单
						 * 
						 * */
						//细单的业务员
						Long dtlagentid = suConDocForRc.getAgentid();
						//主单的业务员
						Long docagentid = receiveDoc.getAgentid();
						//主单和细单 业务员信息 不一致，则不作出勾对
						if(r>0 && 
								(ObjectHelper.isNULL(dtlagentid) && !ObjectHelper.isNULL(docagentid) 
										||  (!ObjectHelper.isNULL(dtlagentid) && !dtlagentid.equals( docagentid))
								)
							)
						{
							continue;
						}
						

						 
						//按照订单同一代理商的处理规则
						receiveDoc.setAgentid(suConDocForRc.getAgentid());
						receiveDoc.setAgent(suConDocForRc.getAgent());
						
						Goods goods = suConDtl.getGoods();
						Long goodsid = suConDtl.getGoodsid();
						// tickqty is the quantity to receive from this contract line; zero adds
						// nothing.
						BigDecimal tickqty = suConDtl.getTickqty();
						if(tickqty.compareTo(BigDecimal.ZERO)==0){
							continue;
						}
						Long fetchdtlid=suConDtl.getSucondtlid();
						
						BigDecimal unitprice = suConDtl.getUnitprice();
						BigDecimal lowestprice = suConDtl.getLowestprice();
						BigDecimal lastprice = suConDtl.getLastprice();
						BigDecimal supplylastprice = suConDtl.getSupplylastprice();
						Employee supplyerMan = suConDtl.getSupplyerMan();
						Customer limitCustomer = suConDtl.getLimitCustomer();
						Long limitcustomsetid=null;
						CustomSet limitCustomSet =suConDtl.getLimitCustomSet();
						
						// The limit-customer set id is taken from the set object, while the banned
						// set id below is read from the line's own field, and only when a banned
						// set object is present.
						if(limitCustomSet!=null){
							limitcustomsetid=limitCustomSet.getSetid();
						}
						
						Customer bannedCustomer = suConDtl.getBannedCustomer();
						Long bannedcustomersetid=null;
						if(suConDtl.getBannedCustomSet()!=null){
							bannedcustomersetid = suConDtl.getBannedcustomersetid();
						}
						// A contract line with its own storage replaces the current storage for
						// this line and for all the lines after it.
						if(suConDtl.getStorage()!=null){
							storage = suConDtl.getStorage();
						}
						// goodsqty is the contract quantity, stored as sucongoodsqty, while
						// tickqty becomes the received goodsqty.
						BigDecimal goodsqty = suConDtl.getGoodsqty();
						ReceiveDtl receiveDtl = new ReceiveDtl();
						// The lot starts with the goods' approval and registration numbers; its
						// number and dates are filled further down from erplotno.
						LotNumber lotNumber = new LotNumber();
						String approvedocno = goods.getApprovedocno();
						String registdocno=goods.getRegistdocno();
						lotNumber.setApprovedocno(approvedocno);
						lotNumber.setRegistdocno(registdocno);
						receiveDtl.setLotNumber(lotNumber);
						receiveDtl.setReceiveDoc(receiveDoc);
						receiveDtl.setReid(receiveDoc.getReid());
						receiveDtl.setStorage(storage);
						receiveDtl.setStorageid(storage.getStorageid());
						receiveDtl.setGoods(goods);
						receiveDtl.setGoodsid(goods.getGoodsid());
						receiveDtl.setSucondtlid(suConDtl.getSucondtlid());
						receiveDtl.setGoodsdtlid(suConDtl.getGoodsdtlid());
						receiveDtl.setGoodsDetail(suConDtl.getGoodsDetail());
						receiveDtl.setUnitprice(unitprice);
						//同步更改复核 收货的实际价
						receiveDtl.setRealprice(unitprice);
						receiveDtl.setSucongoodsqty(goodsqty);
						receiveDtl.setLowestprice(lowestprice);
						receiveDtl.setLastprice(lastprice);
						receiveDtl.setSupplylastprice(supplylastprice);
						receiveDtl.setSupplyerMan(supplyerMan);
						receiveDtl.setSupplyerid(supplyerMan.getEmployeeId());
						receiveDtl.setLimitCustomer(limitCustomer);
						if(limitCustomer!=null){
							receiveDtl.setLimitid(limitCustomer.getCustomid());
						}
						receiveDtl.setLimitcustomersetid(limitcustomsetid);
						
						receiveDtl.setBannedCustomer(bannedCustomer);
						if(bannedCustomer!=null){
							receiveDtl.setBannedcustomerid(bannedCustomer.getCustomid());
						}
						receiveDtl.setBannedcustomersetid(bannedcustomersetid);
						Long haspresendflag = suConDtl.getHaspresendflag();
						String presendinfo = suConDtl.getPresendinfo();
						receiveDtl.setHaspersendflag(haspresendflag);
						receiveDtl.setPersendinfo(presendinfo);
						receiveDtl.setGoodsqty(tickqty);
						GoodsDetail goodsDetail = suConDtl.getGoodsDetail();
						if(goodsDetail==null || goodsDetail.getGoodsdtlid()==null || goodsDetail.getGoodsdtlid()<1){
							//获取商品包装信息
							List dtllist = findgoodsDetail(goods.getGoodsid());
							// With no package detail on the line, the server list of package
							// details is used; an empty list stops the whole loop with a message,
							// and lines already appended remain.
							if(dtllist==null || dtllist.size()==0){
								showMessage("提示", "未查询到货品包装信息,请检查");
								return;
							}
								
							// A single package detail is taken as it is; with several, the user
							// picks one in GoodsDetailPicker filtered by goodsid, and a null pick
							// ends the loop.
							if(dtllist.size()==1){
								goodsDetail=(GoodsDetail) dtllist.get(0);
								receiveDtl.setGoodsDetail(goodsDetail);
								receiveDtl.setGoodsdtlid(goodsDetail.getGoodsdtlid());
							}else{
								 GoodsDetailPicker goodsDetailPicker = new GoodsDetailPicker();
								 querylist = new ArrayList<HighQuery>();
								 query = new HighQuery();
								 query.setProperties("goodsid");//查询条件
								 query.setValue1(goods.getGoodsid());
								 query.setType("=");
								 query.setSelect(true);//是否出现在查询控件
								 query.setClassType(Long.class);
								 querylist.add(query);
								 goodsDetailPicker.appendExtraWheres(querylist);
								 goodsDetailPicker.showView();
								 List goodsDetails = goodsDetailPicker.getReultList();
								 if(goodsDetails==null){
										return;
								 }
								 if(goodsDetails!=null && goodsDetails.size()>0)
									goodsDetail= (GoodsDetail) goodsDetails.get(0);
								 receiveDtl.setGoodsDetail(goodsDetail);
								 receiveDtl.setGoodsdtlid(goodsDetail.getGoodsdtlid());
							}
						}
						
						// The position is cleared first so that only the default-position logic
						// below can set it.
						receiveDtl.setStPos(null);
						receiveDtl.setPosid(null);
						//仓库批号开关关闭时
						if(!lotflag.equals(1L)){
							// With lots disabled the lot id is forced to 0; with lots enabled it
							// is set only when the lot number matches an existing lot further
							// down.
							receiveDtl.setLotid(0l);
						}
						BigDecimal packsize = goodsDetail.getPacksize();
						BigDecimal packqty=BigDecimal.ZERO;
						BigDecimal wholeqty=BigDecimal.ZERO;
						BigDecimal scatterqty=BigDecimal.ZERO;
						if(packsize!=null && tickqty!=null){
							// Here the pack count is rounded down: 25 with packsize 10 gives
							// packqty 2, wholeqty 2 and scatterqty 5, and 4 gives packqty 0 and
							// scatterqty 4.
							packqty=tickqty.divide(packsize,0,RoundingMode.DOWN);
							if(tickqty.compareTo(packsize)<0){//勾兑采购订单数量小于包装量，则存散量
								scatterqty=tickqty;
								wholeqty=BigDecimal.ZERO;
							}else{
								BigDecimal[] divideAndRemainder = tickqty.divideAndRemainder(packsize);
								wholeqty= divideAndRemainder[0];
								scatterqty= divideAndRemainder[1];
							}
						}
						
						// Same default status as for return blending: goods status id 1 and
						// quality flags 1.
						GoodsStatus goodsStatus = new GoodsStatus(1l);
						goodsStatus.setGoodsstatus("合格");
						goodsStatus.setQualitystatus(1l);
						receiveDtl.setGoodsStatus(goodsStatus);
						receiveDtl.setGoodsstatusid(1l);
						receiveDtl.setPackqty(packqty);
						receiveDtl.setWholeqty(wholeqty);
						receiveDtl.setFacequality(1L);
						receiveDtl.setPackquality(1L);
						receiveDtl.setScatterqty(scatterqty);
						//收货勾兑产生的记录到货时间 应该为系统时间
						receiveDtl.setArrivedate(getServerSysdate());
						receiveDtl.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
						//设置默认货位
						String defposid = getRoleOpParams("def_posid");
						// Default position: the first id of def_posid if that StPos exists;
						// otherwise the storer default when 'autofixpos' is missing or "0".
						if(!ObjectHelper.isNULL(defposid)){
							List<String> list1 = Arrays.asList(defposid.split(",")); 
							String posid=list1.get(0);
							 String hql=new StringBuilder(" from StPos as t where t.posid = ").append(posid).toString();
							 List<StPos> poslist=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, StPos.class);
							 if(poslist!=null && poslist.size()!=0){
								 StPos pos=poslist.get(0);
								 receiveDtl.setPosid(Long.valueOf(posid));
								 receiveDtl.setStPos(pos);
							 }
						}else{
							String autofixpos="0";
							String sql=new StringBuilder().append("select nvl(value,0) value from sys_npbusi_config t where t.keyword ='autofixpos' and t.entryid =")
					    			.append(getSubsystemid()).toString();
					    	Map params = new HashMap();
					    	List<Map<String,String>> list1 = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
					    	if(list1!=null && list1.size()>0){
					    		autofixpos=list1.get(0).get("value");
					    	}
							if("0".equals(autofixpos)){
								String hql=new StringBuilder(" from StPos as t where t.posid = ").append(defposid2).toString();
								 List<StPos> poslist=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, StPos.class);
								 if(poslist!=null && poslist.size()!=0){
									 StPos pos=poslist.get(0);
									 receiveDtl.setPosid(defposid2);
									 receiveDtl.setStPos(pos);
								 }
							}
						}
						/**
						 * 采购订单细单带入的批号和效期自动赋值给收货细单的批号：
						 * 批号在批号字典中已存在时，带出该批号对应的生产日期和失效日期，
						 * 否则使用采购订单细单上的生产日期和失效日期
						 */
						String erplotno = suConDtl.getErplotno();
						//如果批号 不为空时 需要判断现存字典中 是否已存在 该有效批号
						if(!ObjectHelper.isNULL(erplotno)){
							// A non-blank lot number from the contract is looked up by lot number
							// and goods id; when it is found, that lot's id and dates are used and
							// override the lot id of 0 set earlier.
							String hql = " from LotNumber as aa where aa.lotno=:lotno and aa.goodsid=:goodsid ";
							Map params = new HashMap();
							params.put("lotno", erplotno);
							params.put("goodsid", goodsid);
							List<LotNumber> list1 = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, LotNumber.class);
							if (list1 != null && list1.size() != 0) {
								//字典中已有该批号，则挂接字典中已存在的批号信息
								LotNumber existLot=list1.get(0);
								Long existlotid = existLot.getLotid();
								Date existproddate = existLot.getProddate();
								Date existinvaliddate = existLot.getInvaliddate();
								lotNumber.setLotno(erplotno);
								lotNumber.setProddate(existproddate);
								lotNumber.setInvaliddate(existinvaliddate);
								receiveDtl.setLotid(existlotid);
							}else{
								// An unknown lot number keeps the contract's own production and
								// expiry dates, and the line's lot id is not changed.
								Date erpinvaliddate = suConDtl.getErpinvaliddate();
								Date erpproddate = suConDtl.getErpproddate();
								lotNumber.setLotno(erplotno);
								lotNumber.setProddate(erpproddate);
								lotNumber.setInvaliddate(erpinvaliddate);
							}
						}
						
						
						List newList = new ArrayList();
						newList.add(receiveDtl);
						// The line goes only into the child grid; unlike the return blending, it
						// is not also added to receiveDoc.getReceiveDtls().
						this.appendChildData(newList, "receiveDtl", receiveDoc);
						
						

						// A null gift flag counts as 0; a flag of 1 shows the gift details once
						// for each such line.
						if(haspresendflag==null){
							haspresendflag=0L;
						}
						//haspresendflag==1，则提示有赠品
						if(haspresendflag.equals(1L)){
							this.showMessage("提示", new StringBuilder().append("您勾兑的采购订单细单有赠品。赠品信息为：").append(presendinfo).toString());
						}
						//签收日期为三个月之前时，则提示超过三个月
					
						Date accountdate  = getServerSysdate();
						// Moves the server date back three calendar months; a contract signed on
						// or before that moment triggers a warning naming its suconid.
						Calendar calendar = new GregorianCalendar();
						calendar.setTime(accountdate);
						calendar.add(calendar.MONTH, -3);//日期往前移动三个月
						accountdate = calendar.getTime(); //这个时间就是日期往前推3个月的结果
						Date signdate = suConDocForRc.getSigndate();
						if(accountdate.compareTo(signdate)>=0){
							this.showMessage("提示", new StringBuilder().append("您勾兑的采购订单已超过3个月：").append(suConDocForRc.getSuconid()).toString());
						}
						
					}
	}

	
	/**
	 * New documents start waiting for receipt (usestatus 1) as purchase receipts, stamped with the
	 * current employee, entry and server date. The storer first comes from a server request, and
	 * is then replaced by the first id in the role parameter storeid when that id resolves to a
	 * Storer.
	 */
	@Override
	public EOTEntity beforeNew() {
		ReceiveDoc receiveDoc = new ReceiveDoc();
		receiveDoc.setUsestatus(1L);
		receiveDoc.setRetype(ReceiveDocConstant.RE_TYPE_SU);
		receiveDoc.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		receiveDoc.setInputMan(ErpClientUserManager.getEmployee());
		receiveDoc.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		receiveDoc.setCredate(EOTServerHelper.getServerSysDate());
		receiveDoc.setEntry(ErpClientUserManager.getEntry());
		receiveDoc.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		//获取与操作员关联的默认的仓库
		Courier reqCourier = new Courier();
		EOTReqHelper reqHelper = new EOTReqHelper();
		Courier resCourier = reqHelper.sendRequest(reqCourier, "eotserver",
				"receiveDoc_getStore");
		 Storer storer = (Storer) resCourier.getParamMap().get("storer");
         receiveDoc.setStorer(storer);
		 receiveDoc.setStorerid(storer.getStorerid());
		 //取角色自带(数据权限设置自带)的仓库资料
         String storerids = getRoleOpParams("storeid");
         // Only the first comma-separated storer id is tried; a Storer found for it replaces the
         // server default on the document.
         List<String> result = Arrays.asList(storerids.split(",")); 
         if(result!=null && result.size()!=0){
        	 String storerid = result.get(0);
        	 String hql=new StringBuilder(" from Storer as t where t.storerid = ").append(storerid).toString();
			 List<Storer> list=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, Storer.class);
			 if(list!=null && list.size()!=0){
				 storer=list.get(0);
				 Long deptid=Long.valueOf(storer.getDeptid());
				 receiveDoc.setStorer(storer);
				 receiveDoc.setStorerid(Long.parseLong(storerid));
			 }
         }
         
		return receiveDoc;
	}

	/**
	 * Returns a new editor bound to a new ReceiveDoc on every call.
	 */
	@Override
	public EOTForm getPropertyForm() {
		return new ReceiveDocForm(new ReceiveDoc(),"receiveDoc");
	}
	
	/**
	 * Asks the server for the goods' package details; with no parameter map an empty list comes
	 * back, and a response without "list" yields null, which blendSuCon treats as no detail.
	 */
	private List findgoodsDetail(Long goodsid){
		List list=new ArrayList();
		Courier reqCourier = new Courier();
		reqCourier.addObject("goodsid", goodsid);
		EOTReqHelper reqHelper = new EOTReqHelper();
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
				"receiveDoc_findgoodsDetail");
		Map<String, Object> paramMap = respCourier.getParamMap();
		if(paramMap!=null){
			list = (List) paramMap.get("list");
		}
		return list;
	}
	
	/**
	 * Asks the server for the storage account of the storer and entry; the result is returned only
	 * when its storageid is above 0, and null otherwise.
	 */
	private Storage findStorage(Long storerid, Long entryid){
		Storage storage=null;
		Courier reqCourier = new Courier();
		reqCourier.addObject("storerid", storerid);
		reqCourier.addObject("entryid", entryid);
		EOTReqHelper reqHelper = new EOTReqHelper();
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
				"receiveDoc_findStrorage");
		Map<String, Object> paramMap = respCourier.getParamMap();
		if(paramMap!=null){
		   storage = (Storage) paramMap.get("storageAccountDtl");
		}
		if(storage!=null && storage.getStorageid()>0){
			return storage;
		}else{
			return null;
		}
	}
	/**
	 * 新增UI层额外的Where条件,在表格数据加载时自动添加既有的添加
	 */
	@Override
	public List<HighQuery> appendExtraWheres(){
		// Adds a condition so that the grid only loads documents of the logged-in user's entry,
		// after the base class conditions.
		List<HighQuery> querylist = super.appendExtraWheres();
		HighQuery query = new HighQuery();
		query.setProperties("entry.entryid");//查询条件
		query.setValue1(ErpClientUserManager.getEntry().getEntryid());
		query.setType("=");
		query.setSelect(true);//是否出现在查询控件
		query.setClassType(Long.class);
		querylist.add(query);
		return querylist;
	}
	
	/**
	 * 增加额外的筛选仓库权限
	 */
	@Override
	public void registRoleOpParams() {
		// Declares the role parameters read by getRoleOpParams: "storeid", used by beforeNew, and
		// "def_posid", used when blending sets default positions.
		addRoleOpParam(new EOTRoleOpParam("storeid", "", "", "仓库设置，多个请使用“,”分隔"));
		addRoleOpParam(new EOTRoleOpParam("def_posid", "", "", "收货细单设置默认货位"));
		super.registRoleOpParams();
	}

	/**
	 * Editing is allowed only for documents waiting for receipt; a null usestatus blocks it.
	 */
	@Override
	public boolean canModify(){
		ReceiveDoc receiveDoc=(ReceiveDoc)getFormObject();
		if(receiveDoc.getUsestatus()!=null && receiveDoc.getUsestatus().equals(ReceiveDocConstant.USESTATUS_LEVEL_1_NORMAL)){
			return true;
		}
		return false;
	}
	
	/**
	 * Deletion follows the same status rule as canModify, but it also tells the user why when it
	 * refuses.
	 */
	public boolean canDelete(){
		ReceiveDoc receiveDoc=(ReceiveDoc)getFormObject();
		if(receiveDoc.getUsestatus()!=null && receiveDoc.getUsestatus().equals(ReceiveDocConstant.USESTATUS_LEVEL_1_NORMAL)){
			return true;
		}
		showMessage("提示", "请选择待收货状态的单据进行删除！");
		return false;
	}

	/**
	 * Always reports true, so the grid is loaded through the MyBatis query path.
	 */
	public boolean isMybatisQuery() {
		return true;
	}
	
	/**
	 * Used by both blend methods to log a failed storage lookup together with the storer id.
	 */
	private Logger  logger=LoggerFactory.getLogger(ReceiveDocTableForm.class);
	/**
	 * "1" hides the agent columns, "0" shows them; it stays null until isHideField first loads it.
	 */
	private String hideSaAgent;

	public String getHideSaAgent() {
		return hideSaAgent;
	}

	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}
	
	/**
	 * Reads the 'HideSaAgent' config row for the subsystem; any value other than "1" is stored as
	 * "0". On an exception the field stays null, so the next isHideField call tries again.
	 */
	private void setHighValue() {
		try {
			// 开关管理 扩展
			String sql = new StringBuilder()
					.append("select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid =")
					.append(this.getSubsystemid()).toString();
			Map param = new HashMap();
			List<Map<String, String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, param, null);
			String value = list.get(0).get("value");
			if (value != null && value.equals("1")) {
				this.setHideSaAgent(value);
			} else {
				this.setHideSaAgent("0");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Loads the setting lazily on first use; when it is "1", the four agent fields are hidden, and
	 * every other field is left to the base class.
	 */
	@Override
	public Boolean isHideField(String field) {
		if (ObjectHelper.isNULL(hideSaAgent)) {
			this.setHighValue();
		}
		if ("1".equals(hideSaAgent)
				&& ("agent.agentopcode".equals(field)||"agent.agentid".equals(field)||"agent.agentname".equals(field)|| "agentid"
						.equals(field))) {
			return true;
		}
		return super.isHideField(field);
	}
	

}

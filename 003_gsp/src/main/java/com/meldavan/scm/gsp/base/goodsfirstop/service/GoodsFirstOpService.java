/*
 * Runs the first-operation approval of a GSP goods item for one entry: creating the record,
 * linking its license details, two-level quality approval and the workflow callbacks.
 * importInitGoods rejects duplicates and non-GSP goods, then hands creation to
 * genGspGoodsFirstOperation. synchronizeGoodsLicense adds detail rows for active licenses not yet
 * linked. qualityManApprove locks the record, stamps the chosen approval level and moves the
 * matching EntryGoods status; a final pass also creates bid price, key-conservation and
 * status-change records. doActionAfterApp and wf_stoped react to workflow outcomes by rewriting
 * EntryGoods and Goods state.
 */
package com.meldavan.scm.gsp.base.goodsfirstop.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.goodsfirstop.domain.GoodsFirstOp;
import com.meldavan.scm.gsp.base.goodsfirstop.domain.GoodsFirstOpDtl;
import com.meldavan.scm.gsp.base.goodslicense.domain.GoodsLicenseDtl;
import com.meldavan.scm.gsp.base.keygoodsconser.domain.KeyGoodsConser;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.gsp.service.GspService;
import com.meldavan.scm.price.base.bidprice.domain.BidPrice;
import com.meldavan.scm.price.base.bidprice.domain.BidPriceDtl;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.constant.BidPriceUsestatus;
import com.meldavan.scm.pub.constant.ErpBaseUsestatus;
import com.meldavan.scm.pub.service.LicenseClassHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.activiti.engine.task.Task;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("goodsFirstOpService")
@Transactional
public class GoodsFirstOpService extends GspService {
	Logger logger = Logger.getLogger(GoodsFirstOpService.class);
	/**
	 * Injected through setDao with the goodsFirstOpDao qualifier; getDao() returns this same
	 * instance, so dao and getDao() are used interchangeably below.
	 */
	private EOTDao dao;
	@Autowired@Qualifier("licenseClassHelper")
	private LicenseClassHelper licenseClassHelper;
	/**
	 * Written from sys_npbusi_config just before it is read in qualityManApprove; being a field of
	 * the service bean, each approval that carries a bid price overwrites it.
	 */
	private String bidGroupId;
	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("goodsFirstOpDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	public String getBidGroupId() {
		return bidGroupId;
	}
	public void setBidGroupId(String bidGroupId) {
		this.bidGroupId = bidGroupId;
	}
	/**
	 * <pre>
	 * Description: 引入首营
	 * @param entity 首营企业与货品信息EntryGoods
	 * @return 货品首营GoodsFirstOp EOTEntity
	 *</pre>
	 */
	public GoodsFirstOp importInitGoods(EOTEntity entity) throws Exception {
		// The caller must pass an EntryGoods, otherwise the cast throws ClassCastException before
		// any query runs.
		EntryGoods entryGoods = (EntryGoods) entity;
		Long entryid = entryGoods.getEntryid();
		Long goodsid = entryGoods.getGoodsid();
		
		String hql = new StringBuilder(" from ").append(GoodsFirstOp.class.getName()).append(" as o where o.entryid=:entryid and o.goodsid=:goodsid").toString();
		Map params = new HashMap();
		params.put("entryid", entryid);
		params.put("goodsid", goodsid);
		
		List<GoodsFirstOp> goodsFirstOpList = dao.executeHqlSelect(hql, params);
		
		//检查是否已经存在货品首营信息
		if(!ObjectHelper.isNULL(goodsFirstOpList)){
			throw new RuntimeException(new StringBuilder("独立单元ID为：").append(entryid).append("；货品ID为：").append(goodsid).append("已经存在首营记录！").toString());
		}
		
		//GSP货品才能进行首营
		Goods goods = (Goods)getDao().findByPK(Goods.class, "goodsid", goodsid);
		Long gspflag = goods.getGspflag();
		// Only a gspflag of exactly 1 is accepted; every other value is rejected with an
		// exception.
		if(!gspflag.equals(1L)){
			throw new RuntimeException(new StringBuilder("非GSP货品不进行首营！").toString());
		}
		return genGspGoodsFirstOperation(entryid, goodsid, true);
	}

	/**
	 * <pre>
	 * Description: 生成证照明细
	 * @param entity 货品首营生成的货品首营GoodsFirstOp
	 * @return 带有新生成证照明细的货品首营GoodsFirstOp EOTEntity
	 *</pre>
	 */
	public EOTEntity synchronizeGoodsLicense(EOTEntity entity) throws Exception {
		// Needs operationid set and the entry and goods associations loaded, since their ids drive
		// both queries.
		GoodsFirstOp goodsFirstOp = (GoodsFirstOp) entity;
		Long operationid = goodsFirstOp.getOperationid();
		Entry entry = goodsFirstOp.getEntry();
		Goods goods = goodsFirstOp.getGoods();
		
		Long entryid = entry.getEntryid();
		Long goodsid = goods.getGoodsid();
		
		Map params = new HashMap();
		params.put("operationid", operationid);
		
		String hql = new StringBuilder(" from ").append(GoodsFirstOpDtl.class.getName()).append(" as o where o.operationid=:operationid").toString();
		List<GoodsFirstOpDtl> goodsFirstOpDtls = getDao().executeHqlSelect(hql, params);
		
		// Collects the license ids already linked to this operation so that calling the method
		// again does not create duplicate detail rows.
		List<Long> goodsOpDtlIds = new ArrayList<Long>();

		for(GoodsFirstOpDtl goodsFirstOpDtl : goodsFirstOpDtls){
			Long goodsLicenseId = goodsFirstOpDtl.getLicenseid();
			goodsOpDtlIds.add(goodsLicenseId);
		}
		
		hql = new StringBuilder(" from ").append(GoodsLicenseDtl.class.getName()).append(" as o where o.entryid=:entryid and o.goodsid=:goodsid and o.usestatus=1").toString();
		params = new HashMap();
		params.put("entryid", entryid);
		params.put("goodsid", goodsid);
		
		List<GoodsLicenseDtl> goodsLicenseDtls = getDao().executeHqlSelect(hql, params);
		
		// Throws when the goods has no active license for this entry, even if detail rows already
		// exist.
		if(ObjectHelper.isNULL(goodsLicenseDtls)){
			throw new RuntimeException(new StringBuilder("没有找到独立单元ID：").append(entryid).append("，货品ID：").append(goodsid).append("对应的已启动的货品证照信息！").toString());
		}
		
		List<GoodsFirstOpDtl> newGoodsFriDtls = new ArrayList<GoodsFirstOpDtl>();
		
		for(GoodsLicenseDtl goodsLicenseDtl : goodsLicenseDtls){
			Long licenseid = goodsLicenseDtl.getLicenseid();

			// Example: details already exist for licenses 10 and 11, and active licenses are 10,
			// 11 and 12; only a row for 12 is created.
			if((goodsOpDtlIds != null && goodsOpDtlIds.contains(licenseid))){
				continue;
			}
			
			GoodsFirstOpDtl goodsFirstOpDtl = new GoodsFirstOpDtl();
			
			goodsFirstOpDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
			goodsFirstOpDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
			
			goodsFirstOpDtl.setOperationid(operationid);
			goodsFirstOpDtl.setLicenseid(licenseid);
			
			dao.save(goodsFirstOpDtl);
			
			newGoodsFriDtls.add(goodsFirstOpDtl);
		}
		
		// The collection is replaced by the new rows only, so the returned entity does not list
		// details that existed before the call.
		goodsFirstOp.setGoodsFirstOpDtls(newGoodsFriDtls);

		return goodsFirstOp;
	}

	/**
	 * <pre>
	 * Description: 质量负责人审核
	 * @param entity 货品首营GoodsFirstOp
	 * @param params 审核类型、状态、意见
	 * 审核类型：1-首营质量管理部审核，2-首营质量负责人审核，默认2
	 * 审核状态：默认审核同意
	 * 审核意见：默认审核意见空
	 * @return 货品首营GoodsFirstOp EOTEntity
	 *</pre>
	 */
	public EOTEntity qualityManApprove(EOTEntity entity, Map params) throws Exception {
		// These keys are read before params is reassigned below; values of other types make the
		// casts throw ClassCastException.
		String approveType = (String) params.get("approveType");
		Long approveResult = (Long)params.get("approveResult");
		String approveMemo = (String)params.get("approveMemo");
		
		// With none of the three keys present, the call acts as a final-level approval that passes
		// with an empty memo.
		if (approveResult == null) {
			approveResult = EOTConstant.APPSTATUS_PASSED;
		}
		
		if (approveType == null) {
			approveType = "2";
		}
		
		if (approveMemo == null) {
			approveMemo = "";
		}
		
		GoodsFirstOp goodsFirstOp = (GoodsFirstOp) entity;
		
		Long operationid = goodsFirstOp.getOperationid();

		//锁定数据
		goodsFirstOp = (GoodsFirstOp)dao.findByPKWithLock(GoodsFirstOp.class, "operationid", operationid);
		
		if(ObjectHelper.isNULL(goodsFirstOp)){
			throw new RuntimeException(new StringBuilder("没有找到首营记录ID=").append(operationid).append("的数据!").toString());
		}
		
		Long entryid = goodsFirstOp.getEntryid();
		Long goodsid = goodsFirstOp.getGoodsid();
		
		//查询对应的企业货品运营参数
		String hql = new StringBuilder(" from ").append(EntryGoods.class.getName()).append(" as o where o.entryid=:entryid and o.goodsid=:goodsid").toString();
		// A new map is built, so the caller's map is left unchanged.
		params = new HashMap();
		params.put("entryid", entryid);
		params.put("goodsid", goodsid);
		
		List<EntryGoods> entryGoodsList = dao.executeHqlSelect(hql, params);
		
		EntryGoods entryGoods = null;

		if(ObjectHelper.isNULL(entryGoodsList)){
			throw new RuntimeException(new StringBuilder("没有找到独立单元ID=").append(entryid).append("，货品ID=").append(goodsid).append("对应的货品运营参数!").toString());
		}
		
		// If several EntryGoods rows match, only the first is updated.
		entryGoods = entryGoodsList.get(0);
		
		//首营质量管理部审核：记录审核结果，审核不同意时企业货品改为首营不通过
		if ("1".equals(approveType)) {
			Long qualitycontrolstatus = goodsFirstOp.getQualitycontrolstatus();
			if((ObjectHelper.isNULL(qualitycontrolstatus))){
				qualitycontrolstatus = 0L;
			}
			
			// The license check runs before any write, so if it throws, nothing in this approval
			// is stored.
			licenseClassHelper.checkGoodsFirstOpLicense(goodsFirstOp);
			
			goodsFirstOp.setQualitycontrolstatus(approveResult);
			goodsFirstOp.setQualitycontrolmemo(approveMemo);
			goodsFirstOp.setQualitymanagermanid(getErpServerUser().getEmployeeId());
			goodsFirstOp.setQualitycontroldate(dao.getServerSysDate());
			
			dao.update(goodsFirstOp);
			
			// A pass at this level leaves EntryGoods untouched; its status changes only at the
			// final level or on rejection here.
			if(approveResult.equals(EOTConstant.APPSTATUS_NOPASSED)){
				entryGoods.setGspusestatus(GSPConstant.GSP_GSPUSESTATUS_NOPASS);
				entryGoods.setFirstapprovedate(null);
				dao.update(entryGoods);
			}
		}
		//首营质量负责人审核：审核同意时企业货品改为首营合格，否则改为首营不通过
		if ("2".equals(approveType)) {
			Long qualitycontrolstatus = goodsFirstOp.getQualitycontrolstatus();
			if((ObjectHelper.isNULL(qualitycontrolstatus))){
				qualitycontrolstatus = 0L;
			}
			
			licenseClassHelper.checkGoodsFirstOpLicense(goodsFirstOp);
			
			// Only APPSTATUS_PASSED counts as approval; every other result falls into the
			// rejection branch below.
			if(approveResult.equals(EOTConstant.APPSTATUS_PASSED)){
				goodsFirstOp.setQualitymanagerstatus(approveResult);
				goodsFirstOp.setQualitymanagerdate(dao.getServerSysDate());
				goodsFirstOp.setQualitymanagermanid(getErpServerUser().getEmployeeId());
				goodsFirstOp.setQualitymanagermemo(approveMemo);
				goodsFirstOp.setFirstapprovedate(dao.getServerSysDate());
				
				dao.update(goodsFirstOp);
				
				//审批通过，修改企业货品的首营状态
				entryGoods.setGspusestatus(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED);
				entryGoods.setFirstapprovedate(dao.getServerSysDate());
				dao.update(entryGoods);

				// Any failure while creating the bid price, including a missing group setting, is
				// rethrown as EOTException carrying only the message.
				try{
					// 有中标价时生成中标价记录
					BigDecimal price=goodsFirstOp.getBidprice();
					if(price != null){
						// nvl turns a null value into 0, and a missing row also yields "0", so
						// both cases reach the check below.
						String sql = new StringBuilder("select nvl(value,0) value from sys_npbusi_config t where t.keyword ='BidGroupId' and t.entryid = ").append(entryid).toString();
						List<Map> list=getDao().executeSelect(sql);
						if(list!=null&&list.size()>0){
							this.setBidGroupId(list.get(0).get("value").toString());
						} else {
							this.setBidGroupId("0");
						}
						if ("0".equals(bidGroupId)) {
							throw new Exception(new StringBuilder("请在业务系统参数设置中设置默认中标组(核算账套ID为").append(entryid).append(")").toString());
						}
					    // A setting that is not numeric makes Long.valueOf throw, which is
					    // rewrapped in the catch below.
					    Long setid=Long.valueOf(bidGroupId);
					    
						BidPrice bidPrice = new BidPrice();
						bidPrice.setSetid(setid);
						bidPrice.setUsestatus(BidPriceUsestatus.CONFIRM);
						bidPrice.setEotstatus(EOTConstant.EOTSTATUS_NEW);
						bidPrice.setInputmanid(goodsFirstOp.getInputmanid());
						bidPrice.setEntryid(entryid);
						bidPrice.setCredate(getServerDate());
						// The bid price is valid from ten years before now to a hundred years
						// after; an approval in year Y gives Y-10 to Y+100.
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.YEAR, -10);
						Date date = calendar.getTime();
						bidPrice.setStartdate(date);
						Calendar calendar1 = Calendar.getInstance();
						calendar1.add(Calendar.YEAR, 100);
						Date date1 = calendar1.getTime();
						bidPrice.setEnddate(date1);
						bidPrice.setMemo("由货品首营生成");
						this.getDao().save(bidPrice);
						
						BidPriceDtl bidPriceDtl=new BidPriceDtl();
						// The detail takes bidid from the header after save, so the header must be
						// saved first.
						Long bidid= bidPrice.getBidid();
						bidPriceDtl.setBidid(bidid);
						bidPriceDtl.setGoodsid(goodsid);
						bidPriceDtl.setPrice(price);
						bidPriceDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
						this.getDao().save(bidPriceDtl);
					}
				} catch (Exception e) {
					e.printStackTrace();
					throw new EOTException(e.getMessage());
				}
				// 如果是重点保养类型的货品
				Goods goods = (Goods)dao.findByPK(Goods.class,"goodsid", goodsid);
				Long keygoodsflag = goods.getKeygoodsflag();
				if(!ObjectHelper.isNULL(keygoodsflag)&&keygoodsflag == 1){
					// 如果不存在该货品的重点保养信息
					List list = dao.findByProperty(KeyGoodsConser.class,"goodsid", goodsid);
					// The lookup is by goodsid alone, so a key-conservation record for this goods
					// under any entry suppresses creating another.
					if(list == null || list.size() == 0){
						// 如果首营通过,生成重点保养
						KeyGoodsConser key = new KeyGoodsConser();
						key.setGoodsid(goodsid);
						key.setMemo("由货品首营生成");
						key.setInputmanid(getUser().getEmployeeId());
						key.setCredate(getServerDate());
						key.setKeyconservetype(1L);
						key.setEntryid(entryid);
						dao.save(key);
					}
				}
				
				// This branch is reached only with APPSTATUS_PASSED, so the flag is 1L exactly
				// when that constant equals 3L.
				this.insertGspGoodsStatusAlterRecord(entryGoods, approveResult.equals(3L) ? 1L : 2L, approveMemo);

				//审核通过，发送货品到wms
				sendGoodsToWms(goodsid);
			} else {
				// On rejection firstapprovedate is left as it was, while the EntryGoods approval
				// date is cleared.
				goodsFirstOp.setQualitymanagerstatus(approveResult);
				goodsFirstOp.setQualitymanagerdate(dao.getServerSysDate());
				goodsFirstOp.setQualitymanagermanid(getErpServerUser().getEmployeeId());
				goodsFirstOp.setQualitymanagermemo(approveMemo);
				
				dao.update(goodsFirstOp);
				
				entryGoods.setGspusestatus(GSPConstant.GSP_GSPUSESTATUS_NOPASS);
				entryGoods.setFirstapprovedate(null);
				dao.update(entryGoods);
			}
		}
		
		// Returns the locked, reloaded instance rather than the entity passed in.
		return goodsFirstOp;
	}
	
	//审批后动作
	@Override
	protected void doActionAfterApp(EOTEntity entity, Task task, Map<String, Object> variables, String wf_method) {
		//在审核后对信息进行回写修改操作
		GoodsFirstOp goodsFirstOp = (GoodsFirstOp) entity;
		Long operationid = goodsFirstOp.getOperationid();

		EOTMap variablesMap = new EOTMap(variables);
        // A missing wf_appresult becomes 0, which skips the local handling and goes straight to
        // the parent call.
        Long result = variablesMap.getLong("wf_appresult");
        
        if (result == null) {
            result = 0L;
        }
        
        //审批结果为4时，首营记录流程状态置为5，企业货品改为首营不通过
        if (result.equals(4L)) {
        	// goodsid comes from the locked reload while entryid is taken from the passed entity.
        	GoodsFirstOp newgoodsFirstOp = (GoodsFirstOp) dao.findByPKWithLock(GoodsFirstOp.class, "operationid", operationid);
        	Long goodsid = newgoodsFirstOp.getGoodsid();
    		
			newgoodsFirstOp.setWf_status(5L);
			dao.update(newgoodsFirstOp);
			
			Long entryid = goodsFirstOp.getEntryid();
			
			String hql = new StringBuilder(" from ").append(EntryGoods.class.getName()).append(" as o where o.entryid=:entryid and o.goodsid=:goodsid").toString();
			Map params = new HashMap();
			params.put("entryid", entryid);
			params.put("goodsid", goodsid);
        	
        	// Failures in the lookup or update are printed and swallowed, so the wf_status change
        	// above stays in place and the parent call still runs.
        	try {
        		List<EntryGoods> entryGoodsList = dao.executeHqlSelect(hql, params);
        		
        		EntryGoods entryGoods = null;

        		if(ObjectHelper.isNULL(entryGoodsList)){
        			throw new RuntimeException(new StringBuilder("没有找到独立单元ID=").append(entryid).append("，货品ID=").append(goodsid).append("对应的货品运营参数!").toString());
        		}
        		
        		entryGoods = entryGoodsList.get(0);
        		
				entryGoods.setGspusestatus(GSPConstant.GSP_GSPUSESTATUS_NOPASS);
				entryGoods.setFirstapprovedate(null);
				dao.update(entryGoods);
        	} catch (Exception e) {
				e.printStackTrace();
			}
        }

		// The parent handling runs for every result, after the local writes.
		super.doActionAfterApp(entity, task, variables, wf_method);
	}

	/**
	 * <pre>
	 * Description: 流程终止：货品没有首营未被拒的企业货品时改为暂存状态，并清除货品的流程信息
	 * @param eotentity eotentity
	 *</pre>
	 */
	@Override
	protected void wf_stoped(EOTEntity eotentity) {
		// Parent handling runs first; the goods row is then locked before its status is decided.
		super.wf_stoped(eotentity);
		Long goodsid = ((GoodsFirstOp) eotentity).getGoodsid();
		Goods goods = (Goods) this.getDao().findByPKWithLock(Goods.class, "goodsid", goodsid);
		// Looks across all entries for any EntryGoods of this goods whose status is not NOPASS.
		// Example: the goods sits in two entries, both NOPASS, so it reverts to TEMPORARY; if one
		// has another status, usestatus is left unchanged.
		String hql = new StringBuilder(" from ").append(EntryGoods.class.getName()).append(" as o where o.gspusestatus!=:gspusestatus and o.goodsid=:goodsid").toString();
		Map params = new HashMap();
		params = new HashMap();
		params.put("gspusestatus", GSPConstant.GSP_GSPUSESTATUS_NOPASS);
		params.put("goodsid", goodsid);
		try {
			List<EntryGoods> entryGoodsList = dao.executeHqlSelect(hql, params);
			if (entryGoodsList == null || entryGoodsList.size() <= 0) {
				goods.setUsestatus(ErpBaseUsestatus.TEMPORARY);
			}
		} catch (Exception e) {
			// A query failure is printed and swallowed, leaving usestatus as it was while the
			// workflow fields below are still cleared.
			e.printStackTrace();
		}
		// The workflow status and process instance id are cleared on every stop, whatever the
		// query found.
		goods.setWf_status(null);
		goods.setProcessInstanceId(null);
		this.getDao().update(goods);
	}
}

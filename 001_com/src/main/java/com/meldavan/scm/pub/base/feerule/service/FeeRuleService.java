/*
 * Spring transactional service for fee rule documents, built on PubService and the injected
 * feeRuleDao. Its overridden save hooks reject edits whose usestatus or wf_status no longer match
 * the stored row, and keep the bms_fee_rule_lotlist link rows in step with each saved or deleted
 * FeeRuleLot. songshen, confirm and changeUsestatus are called directly and move a rule through
 * its states: usestatus 0 is the only state that can be submitted, 1 is confirmed and -1 is void.
 */
package com.meldavan.scm.pub.base.feerule.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.feerule.domain.FeeRule;
import com.meldavan.scm.pub.base.feerulelot.domain.FeeRuleLot;
import com.meldavan.scm.pub.base.feerulelot.domain.FeeRuleLots;
import com.meldavan.scm.pub.service.PubService;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("feeRuleService")
@Transactional
public class FeeRuleService extends PubService 
{	
	Logger logger = Logger.getLogger(FeeRuleService.class);
	/**
	 * Injected by Spring through setDao with the bean named feeRuleDao; every read and write in
	 * this service goes through it.
	 */
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("feeRuleDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * Blocks saving when the stored usestatus or wf_status differs from the edited copy, so a row
	 * changed elsewhere since it was loaded is not overwritten; for example, stored usestatus 1
	 * against edited 0 throws. A null stored value skips that check.
	 */
	@Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {//保存前判断状况
		if(dbEntity instanceof FeeRule)
		{
			FeeRule feeRule = (FeeRule) dbEntity;
			Long usestatus = feeRule.getUsestatus();
			feeRule.getInputmanid();

			// tmpTarget is cast without its own type check, so it must be a FeeRule whenever
			// dbEntity is one.
			FeeRule tmpfee = (FeeRule) tmpTarget;
			Long tmpusestatus = tmpfee.getUsestatus();
			Long tmpwf_status = tmpfee.getWf_status();
					
			//状态一致判断
			if(usestatus != null && !usestatus.equals(tmpusestatus))
			{
				throw new EOTException("状态和数据库不匹配，请刷新后再操作！");
			}
			//状态一致判断
			Long wf_status = feeRule.getWf_status();
			if(wf_status != null && !wf_status.equals(tmpwf_status))
			{
				throw new EOTException("状态和数据库不匹配，请刷新后再操作！");
			}
		}
	}
	//保存后处理：保存或删除批号明细
	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception
	{
		if(entity instanceof FeeRuleLot){
			FeeRuleLot feeRuleLot = (FeeRuleLot) entity;
			// For a kept lot, lotid holds comma-separated lot ids, and one FeeRuleLots row tying
			// feeid and feerulelotid to each id is saved; "12,15" saves two rows. Each part must
			// parse as a Long, or Long.valueOf throws.
			if(!ObjectHelper.isNULL(feeRuleLot)&&feeRuleLot.getDbStatus() != EOTConstant.DBSTATUS_DELETE){
				String lotids = feeRuleLot.getLotid();
				if(lotids != null && !"".equals(lotids)){
					List list = Arrays.asList(lotids.split(","));
					for(int i=0;i<list.size();i++){
						String ilotids=(String)list.get(i);
						Long ilotid=Long.valueOf(ilotids);
						FeeRuleLots feeRuleLots=new FeeRuleLots();
						feeRuleLots.setLotid(ilotid);
						feeRuleLots.setFeeid(feeRuleLot.getFeeid());
						feeRuleLots.setFeerulelotid(feeRuleLot.getFeerulelotid());
						getDao().save(feeRuleLots);
					}
				}
			}else if(!ObjectHelper.isNULL(feeRuleLot)&&feeRuleLot.getDbStatus() == EOTConstant.DBSTATUS_DELETE){
				String lotids = feeRuleLot.getLotid();
				if(lotids != null && !"".equals(lotids)){
					List list = Arrays.asList(lotids.split(","));
					for(int i=0;i<list.size();i++){
						String ilotids=(String)list.get(i);
						Long ilotid=Long.valueOf(ilotids);
						Long feerulelotid=feeRuleLot.getFeerulelotid();
						String sql="delete from bms_fee_rule_lotlist a where a.feerulelotid=:feerulelotid and a.lotid=:lotid";
						Map params = new HashMap();
						params.put("feerulelotid",feerulelotid);
						params.put("lotid",ilotid);
						getDao().executeDelete(sql, params);
					}
				}
			}
		}
		// The parent hook runs for every entity type, after any link rows above are written.
		super.afterSaveEntity(entity);
	}
	
	/**
	 * Submits a rule to the fee-rule approval workflow only while usestatus is 0 and wf_status is
	 * null. The input person, view name and current subsystem id are passed as workflow variables,
	 * then wf_status becomes 1. usestatus and inputmanid must be non-null because they are unboxed
	 * and converted to text.
	 */
	public FeeRule songshen(FeeRule feeRule) throws Exception{
		Long usestatus = feeRule.getUsestatus();
		//获取登陆系统Id
		Long entryid = this.getSubsystemid();
		if (usestatus != 0) {
			throw new EOTException("不是临时状态不能送审");
		}
		Long wf_status = feeRule.getWf_status();
		if (!ObjectHelper.isNULL(wf_status)) {
			throw new EOTException("已经送审");
		}
		EntityProperty property = null;
		Map variables = new HashMap();
		//发送人工号
		variables.put("wf_sendappmanid", feeRule.getInputmanid().toString());
		property = new EntityProperty(FeeRule.class, "feeid", "费用政策制定审批流");
		variables.put("wf_view", "feeRuleView");
		//传入登陆系统Id
		if (entryid != null) {
			variables.put("subsystemid", entryid.toString());
		}
		// wf_status is updated only after startWorkflow returns, so if it throws, the update is
		// never reached.
		startWorkflow(property, feeRule, variables);
		//状态更新为锁定状态
		feeRule.setWf_status(1L);
		dao.update(feeRule);
		return feeRule;
	}
	
	/**
	 * 弹出窗口确定使用状态
	 * @param feeRuleEntity
	 * @param paramsMap
	 * @return
	 * @throws Exception
	 */
	public Map confirm(EOTEntity feeRuleEntity,Map paramsMap)throws Exception{
		// Confirms the caller's copy without reloading it. It throws if usestatus is already 1,
		// which also requires it to be non-null. It also throws if any other usestatus 1 rule
		// exists for the same goodsid, customid and entryid, naming that rule's feeid. On success
		// it stamps the modification date and user, saves, and returns the rule under "FeeRule"
		// with "domessage".
		FeeRule feeRule = (FeeRule) feeRuleEntity;
		Map resultMap = new HashMap();
		Long feeid= feeRule.getFeeid();
		Long usestatus = feeRule.getUsestatus();
		Long customid = feeRule.getCustomid();
		Long goodsid = feeRule.getGoodsid();
		Long entryid = feeRule.getEntryid();
		if(usestatus.equals(1L)){
			throw new EOTException("ID为"+feeid+"的单据已确定不能重复操作");
		}
		String sql="select * from bms_fee_rule where goodsid="+goodsid+" and usestatus=1 and "
				+ "customid ="+customid+" and entryid="+entryid;
		@SuppressWarnings("unchecked")
		List<Map> excuteSelect = getDao().executeSelect(sql);
		if(excuteSelect.size()>0){
			EOTMap map = (EOTMap) excuteSelect.get(0);
			Long existfeeid = map.getLong("feeid");
			throw new EOTException("货品ID"+goodsid+"已有正式状态单据，请作废后再生成新的确定单据【"+existfeeid+"】");
		}
		feeRule.setUsestatus(1L);
		feeRule.setModdate(getServerDate());
		feeRule.setModmanid(getErpServerUser().getEmployeeId());
		getDao().update(feeRule);
		resultMap.put("FeeRule", feeRule);
		resultMap.put("domessage", "确定成功");
		return resultMap;
	}
	
	/**
	 * Reloads the rule by feeid so the checks use the stored state, not the caller's copy.
	 * "confirm" sets 1, "invalid" sets -1 and "unconfirm" sets 0; any other type only restamps the
	 * modification date and user. A void rule (-1) cannot be changed. invalid and unconfirm are
	 * allowed only while wf_status is null or 3.
	 */
	public FeeRule changeUsestatus(FeeRule feeRule,String type)throws Exception{
		Long feeid = feeRule.getFeeid();
		
		try {
			//按ID从数据库重新读取单据后再修改状态
			feeRule = (FeeRule) getDao().findByPK(FeeRule.class, "feeid", feeid);
			if(feeRule == null){
				throw new EOTException("没有找到ID为"+feeid+"的单据");
			}
			Long usestatus = feeRule.getUsestatus();
			if(usestatus.equals(-1L)){
				throw new EOTException("ID为"+feeid+"的单据已作废不能操作");
			}
			if("confirm".equals(type)){
				if(usestatus.equals(1L)){
					throw new EOTException("ID为"+feeid+"的单据已确定不能重复操作");
				}
				feeRule.setUsestatus(1L);	
			}
			if("invalid".equals(type)){
				Long wf_status = feeRule.getWf_status();
				if (!ObjectHelper.isNULL(wf_status) && !wf_status.equals(3L)) {
					throw new EOTException("已经送审，不能对其修改");
				}	
				feeRule.setUsestatus(-1L);
			}
			if("unconfirm".equals(type)){
				Long wf_status = feeRule.getWf_status();
				if (!ObjectHelper.isNULL(wf_status) && !wf_status.equals(3L)) {
					throw new EOTException("已经送审，不能对其修改");
				}	
				feeRule.setUsestatus(0L);
			}
			feeRule.setModdate(getServerDate());
			feeRule.setModmanid(getErpServerUser().getEmployeeId());
			getDao().update(feeRule);
		}
		catch (Exception e) {
			// EOTExceptions keep their message; any other failure, including a null usestatus, is
			// reported as a generic status-change error.
			if(e instanceof EOTException){
				throw e;
			}else{
				throw new EOTException("改变状态失败");
			}
		}
		return feeRule;
	}
}

/*
 * Moves SuHighMoneyDiff records through their usestatus values and keeps the fee-interface temp
 * rows in step with them. confirm turns status 1 into 2 and creates the rows; invalid turns 2 into
 * 3 and deletes them. Both lock the row with SELECT ... FOR UPDATE, reload it by diffid and decide
 * on the status held in the database rather than on the caller's copy. The class is
 * @Transactional, so each call runs in one Spring transaction and holds the row lock until it
 * ends.
 */
package com.meldavan.scm.su.base.highmoneydiff.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.su.base.highmoneydiff.domain.SuHighMoneyDiff;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suHighMoneyDiffService")
@Transactional
public class SuHighMoneyDiffService extends PubService {
	Logger logger = Logger.getLogger(SuHighMoneyDiffService.class);

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Spring fills this with the bean qualified suHighMoneyDiffDao; every database step below goes
	 * through it.
	 */
	private EOTDao dao;

	@Autowired
	@Qualifier("suHighMoneyDiffDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * Generic entry point: it returns params unchanged and drops the confirmed record.
	 */
	public Map confirm(EOTEntity entity, Map params) throws Exception {
		SuHighMoneyDiff suHighMoneyDiff = (SuHighMoneyDiff) entity ;
		this.confirm(suHighMoneyDiff);
		return params;
	}
	/**
	 *
	 * 函数功能说明 :确认方法，临时状态改为正式状态并生成费用接口临时数据
	 * @param suHighMoneyDiff 要确认的记录
	 * @return  SuHighMoneyDiff 确认后的记录
	 */
	public SuHighMoneyDiff confirm(SuHighMoneyDiff suHighMoneyDiff) throws Exception
	{
		/**
		 * 状态检测 :
		 */
		Long id = suHighMoneyDiff.getDiffid();
		// The lock holds until the transaction ends, so two concurrent confirms run one after the
		// other. The second then reads status 2 and throws.
		String sql = "select * from BMS_SU_HIGHMONEY_DIFF where diffid="+ id+ " for update ";
		getDao().executeSelect(sql);
		// The reload replaces the caller's object, so the status check and the update use database
		// values.
		suHighMoneyDiff = (SuHighMoneyDiff)getDao().findByPK(SuHighMoneyDiff.class, "diffid",id );
		Long dbstate = suHighMoneyDiff.getUsestatus();
		if(dbstate.longValue()==1){
			suHighMoneyDiff.setUsestatus(2l); //修改为：正常状态
			suHighMoneyDiff.setConfirmanid(this.getServerUserid()); //确认人的ID
			suHighMoneyDiff.setConfirmdate(this.getServerDate());//确认时间
		}else if(dbstate.longValue()==2){
			throw new EOTException("此条数据已经是正式状态");
		}
		/**
		 * 状态修改
		 */
		getDao().update(suHighMoneyDiff);
		//生成费用接口临时数据
		this.gencertFinFeetmp(id, "BMS_SU_HIGHMONEY_DIFF", 104L);
		return suHighMoneyDiff;
	}

	public Map invalid(EOTEntity entity, Map params) throws Exception {
		SuHighMoneyDiff suHighMoneyDiff = (SuHighMoneyDiff) entity ;
		this.invalid(suHighMoneyDiff);
		return params;
	}
	/**
	 *
	 * 函数功能说明 :作废方法，正式状态改为作废并删除费用接口临时数据
	 * @param suHighMoneyDiff 要作废的记录
	 * @return  SuHighMoneyDiff 作废后的记录
	 */
	public SuHighMoneyDiff invalid(SuHighMoneyDiff suHighMoneyDiff) throws Exception {
		/**
		 * 状态校验
		 */
		Long id = suHighMoneyDiff.getDiffid();
		String sql = "select * from BMS_SU_HIGHMONEY_DIFF where diffid="+ id+ " for update ";
		getDao().executeSelect(sql);
		suHighMoneyDiff = (SuHighMoneyDiff)getDao().findByPK(SuHighMoneyDiff.class, "diffid",id );
		Long dbstate = suHighMoneyDiff.getUsestatus();
		// Only status 2 is voided. The request is refused if any temp row for this record already
		// has a non-zero certid; nvl counts a null certid as 0.
		if(dbstate.longValue()==2l){
			/**
			 * 1  删除新增费用接口
			 * 2   更新状态
			 */
			sql=" select * from BMS_CERT_FINFEE_TMP t where nvl(t.certid,0)!=0 and certtype="+104+" and t.sourceid = "+id+" and t.sourcetable='BMS_SU_HIGHMONEY_DIFF'";
			List list1 = getDao().executeSelect(sql);
			if(list1!=null && list1.size()>0)
			{
				throw new EOTException("已经生成新费用接口");
			}
			suHighMoneyDiff.setUsestatus(3l);
			// Temp rows are deleted only after the certid check passes, in the same transaction as
			// the status change to 3.
			this.delcertfinfeetmp(id, "BMS_SU_HIGHMONEY_DIFF", 104L);
		}else if(dbstate.longValue()==1){
			throw new EOTException("该条记录是临时状态");
		}else if(dbstate.longValue()==3){
			throw new EOTException("该条记录已经作废");
		}
		getDao().update(suHighMoneyDiff);
		return suHighMoneyDiff;
	}
}

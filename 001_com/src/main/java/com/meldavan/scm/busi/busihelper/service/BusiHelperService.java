/*
 * Carries out the BusiHelper operations against the database through the DAO injected as
 * "busiHelperDao", inside Spring transactions. The release check looks up one EntryGoods row and
 * maps its status to a pass or no-pass code. The query, update and delete methods pass their
 * statements straight to the DAO. The save methods stamp or update each item in a loop and report
 * the outcome as a message.
 */
package com.meldavan.scm.busi.busihelper.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.ecode.domain.Ecode;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.service.PubService;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("busiHelperService")
@Transactional
public class BusiHelperService extends PubService {
	Logger logger = Logger.getLogger(BusiHelperService.class);
	private EOTDao dao;
	
	@Override
	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("busiHelperDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	public Long getSUStatus(Long entryid,Long goodsid) throws Exception{
		
		// Null or negative ids never reach the database; they are answered with NOPASS at once.
		if (entryid == null || entryid < 0 || goodsid == null || goodsid < 0){
			return EntryGoods.SU_USESTATUS_NOPASS;
		}else{
			// Both ids are Long values, so the text joined into the query is always a plain
			// number.
			String hql = "from EntryGoods as model where model.goodsid=" + goodsid + " and model.entryid=" + entryid;
			List<EntryGoods> entryGoodss = this.getDao().executeHqlSelect(hql);

			if ((entryGoodss == null) || (entryGoodss.size() < 1)){
				return EntryGoods.SU_USESTATUS_NOPASS;
			}else{
				
				// Only the first matching row is used if several match the same goods and entry.
				EntryGoods entryGoods = entryGoodss.get(0);
				
				Long sausestatus = entryGoods.getSausestatus();

				// A status of 1 gives PASS, and any other value gives NOPASS; a null status throws
				// a NullPointerException, which the action catches, and the client then sees no
				// release.
				if (sausestatus.equals(1L)){
					return EntryGoods.SU_USESTATUS_PASS;
				}else{
					return EntryGoods.SU_USESTATUS_NOPASS;
				}
				
			}
			
		}

	}
	
	/**
	 * 返回List 对象
	 * @param sql
	 * @param params
	 * @return
	 * @throws Exception
	 */
	public List doSelectBySql(String sql, Map params) throws Exception {
		return this.getDao().excuteSelect(sql, params);
	}

	/**
	 * 返回List 对象
	 * @param hql
	 * @param params
	 * @return
	 * @throws Exception
	 */
	public List doSelectByHql(String hql, Map params) throws Exception {
		return this.getDao().executeHqlSelect(hql, params);
	}
	
	public String saveEcode(List<Ecode> ecodeList) {

		// A null or empty list returns a message without touching the database.
		if (ecodeList == null || ecodeList.size() <= 0) {
			return "没有录入电子监管码！";
		} else {
			try {
				for (Ecode ecode : ecodeList) {
					// Each code is stamped with the current server user and the server's date
					// before it is saved.
					ecode.setInputmanid(this.getErpServerUser().getEmployeeId());
					ecode.setInputMan(this.getErpServerUser());
					ecode.setCredate(this.getDao().getServerSysDate());
					this.getDao().save(ecode);
				}
				return "录入监管码成功！";
			} catch (Exception e) {
				// Any exception in the loop is swallowed and reported with the same text as an
				// empty list.
				e.printStackTrace();
				return "没有录入电子监管码！";
			}
			

		}
	}
	
	public String saveBarCode(List<Goods> goodsList) throws Exception{

		if (goodsList == null || goodsList.size() <= 0) {
			return "没有录入货品！";
		} else {
			try {
				for (Goods goods : goodsList) {
					// Each Goods is updated whole, so fields missing from the client's objects are
					// written as they arrive.
					this.getDao().update(goods);
					
				}
				return "保存货品条形码成功！";
			} catch (Exception e) {
				e.printStackTrace();
				// Unlike saveEcode, failures here are rethrown so the action reports "failed".
				throw new EOTException("保存货品条形码失败");
			}
			

		}
		
	}
	
	/**
	 * 更新数据库
	 * @param sql 执行更新的SQL
	 * @param params 以Map封装的占位符参数值
	 * @see EOTDao
	 * @throws Exception
	 */
	public void doUpdateBySql(String sql, Map params) throws Exception {
		this.getDao().executeUpdate(sql, params);
	}
	
	/**
	 * 删除数据库。
	 * @param sql
	 * @param params
	 * @throws Exception
	 */
	public void doDeleteBySql(String sql,Map params) throws Exception {
		this.getDao().executeDelete(sql, params);
	}
	
	/**
	 * 保存一个实体，持久化
	 * @param eOTEntity
	 * @return EOTEntity
	 */
	public EOTEntity doSaveByEntity(EOTEntity eOTEntity){
		// Returns the same instance it was given, after saving it.
		this.getDao().save(eOTEntity);
		return eOTEntity;
	}
	
}

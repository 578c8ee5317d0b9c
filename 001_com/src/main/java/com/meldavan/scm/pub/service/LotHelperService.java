/*
 * Spring service that stores a LotNumber at most once after checking it, using the lotHelperDao
 * bean. checkDB reports whether a row with the lot's lotid already exists. insertToDB uses checkDB
 * first, then checks the lot and skips it when the same goods already has that lot number, and
 * otherwise calls save.
 */
package com.meldavan.scm.pub.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("lotHelperService")
@Transactional
public class LotHelperService extends PubService {
	Logger logger=Logger.getLogger(LotHelperService.class);

	private EOTDao dao;
	@Override
	public EOTDao getDao() {
		return this.dao;
	}
	@Autowired
	@Qualifier(value = "lotHelperDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	
	/**
	 * 根据批号id判断是否已经保存到数据库中
	 * @param lot
	 * @return 已保存时为true
	 */
	public boolean checkDB(LotNumber lot) throws Exception{
		// A null lot or a negative lotid counts as not saved without querying the database.
		if (lot==null || lot.getLotid()<0) 
			return false;
		
		Long lotid=lot.getLotid();
		lot=(LotNumber)getDao().findByPK(LotNumber.class, "lotid", lotid);
		boolean savedToDB = false;
		if(lot == null)
			savedToDB = false;
		else
			savedToDB = true;
		return savedToDB;
		
	}
	
	/**
	 * 将lot保存到数据库
	 */
	public void insertToDB(LotNumber lot)throws Exception {
		try{
		if(checkDB(lot))
			return;
		
	    // A missing or empty lot number is silently ignored, while missing goods or dates, or a
	    // production date later than the expiry date, throw.
	    if(lot.getLotno()==null || lot.getLotno().equals(""))
	    	return;
	    if(lot.getGoods()==null || lot.getGoods().getGoodsid() < 0)
	    	throw new Exception("生成批号错误：货品ID为空");
	    if(lot.getProddate()==null||lot.getInvaliddate()==null)
	    	throw new Exception("批号生产日期和有效期不能为空");
	    if(lot.getProddate().compareTo(lot.getInvaliddate())>0)
	    	throw new Exception("生产日期不能晚于有效期");
			getDao().getServerSysDate();
		
		//同一货品下已存在该批号时不再保存
		Map<String,Object> params=new HashMap<String,Object>();
		// Duplicates are matched on goods id and lot number together, so the same lot number can
		// be stored for different goods.
		params.put("good.goodsid", lot.getGoods().getGoodsid());
	    params.put("lotno", lot.getLotno());
	    List<LotNumber> lotnumberlist=getDao().findByParamMaps(LotNumber.class, params);
		if(!(lotnumberlist==null||lotnumberlist.size()<=0)){
			return ;
		}
		save(lot);
		}catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	

}

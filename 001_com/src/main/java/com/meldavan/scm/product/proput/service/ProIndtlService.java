/*
 * Adds one step to the save cycle for detail lines. Before a ProIndtl is saved, a LotNumber
 * attached to it but lacking a lotid is inserted through proIndtlDao, and then the generic save
 * logic runs for every entity.
 */
package com.meldavan.scm.product.proput.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.product.proput.domain.ProIndtl;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>Title:生产入库明细</p>
 */
@Service("proIndtlService")
@Transactional
public class ProIndtlService extends AbstractEOTService
{
    Logger logger = Logger.getLogger(ProIndtlService.class);
	private EOTDao dao;

	/**
	 * 重写父类方法  
	 */
	@Override
	public EOTDao getDao() 
	{
		return dao;
	}

	/**
	 * <p>Description: 注入 </p>
	 * @param dao
	 */
	@Autowired
	@Qualifier("proIndtlDao")
	public void setDao(EOTDao dao) 
	{
		this.dao = dao;
	}

	/**
	 * <p>Description: 保存之前设置冗余，   </p>
	 * @param entity
	 * @throws Exception
	 */
    @Override
	public void beforeSaveEntity(EOTEntity entity) throws Exception 
	{
		if(entity instanceof ProIndtl)
		{
			//批号对象存在但尚未保存时，需要先保存
			LotNumber lotNumber = ((ProIndtl) entity).getLotNumber();
			// A lot that already has a lotid is left as is, and a null lot is allowed here,
			// whereas ProIndocService rejects it.
			if(lotNumber != null && lotNumber.getLotid() == null)
			{
				this.getDao().save(lotNumber);				
			}
		}
		super.beforeSaveEntity(entity);
	}

}

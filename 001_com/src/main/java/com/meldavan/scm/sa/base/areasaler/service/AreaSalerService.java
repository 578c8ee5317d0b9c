/*
 * Spring transactional service for AreaSaler records that gives the areaSalerDao bean to the
 * inherited save logic and adds one guard before saving. When an incoming record is marked
 * modified or deleted, checkCanSave loads each CostSetDtl with the same areasalerid. It throws if
 * any of them has use status 2 while the goods, customer or area differ from the stored record.
 * Otherwise the inherited check runs.
 */
package com.meldavan.scm.sa.base.areasaler.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.sa.base.areasaler.domain.AreaSaler;
import com.meldavan.scm.sa.base.setupcost.domain.CostSetDtl;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("areaSalerService")
@Transactional
public class AreaSalerService extends AbstractEOTService
{
	/** logger */
	Logger logger = Logger.getLogger(AreaSalerService.class);
	/** dao */
	private EOTDao dao;

	@Override
	public EOTDao getDao()
	{
		return dao;
	}

	@Autowired
	@Qualifier("areaSalerDao")
	public void setDao(EOTDao dao)
	{
		this.dao = dao;
	}
	
	@Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget)
	{
		if(dbEntity instanceof AreaSaler)
		{
			AreaSaler areaSaler = (AreaSaler)dbEntity;
			AreaSaler tmpAreaSaler = (AreaSaler)tmpTarget;
			
			if(tmpAreaSaler.getDbStatus() == EOTConstant.DBSTATUS_DELETE || tmpAreaSaler.getDbStatus() == EOTConstant.DBSTATUS_MODIFIED)
			{
				List<CostSetDtl> costDtlList = (List<CostSetDtl>)getDao().findByProperty(CostSetDtl.class,"areasalerid",tmpAreaSaler.getAreasalerid());
				for(CostSetDtl costSetDtl : costDtlList)
				{ 
					// True when any of goods, customer or area differs between the stored and
					// incoming record; for example, the same goods and customer with another area
					// gives true. The value does not depend on the loop item.
					boolean equal = (!areaSaler.getGoodsid().equals(tmpAreaSaler.getGoodsid())) || (!areaSaler.getCustomid().equals(tmpAreaSaler.getCustomid())) || (!areaSaler.getArea().equals((tmpAreaSaler.getArea())));
					if(costSetDtl.getUsestatus().equals(2L) && equal)
						throw new EOTException("当前业务员下有正式状态的费用设置细单，请处理后再操作！");
				}
			}
		}
		// Reached only when no detail blocked the save, so the base checks apply to every entity
		// type.
		super.checkCanSave(dbEntity, tmpTarget);
	}	
}

/*
 * Server-side status changes for a training plan header: confirm moves a plan from status 2
 * (temporary, per its error text) to 1, and invalid moves it from 1 to 0. Both reload the row by
 * plandocid with findByPKWithLock and check its current status. They then stamp the server date
 * and the current ERP user, and update the row through the trainPlanDao DAO inside the class-level
 * transaction. Every failure leaves as an EOTException, and errors of other types are replaced by
 * a generic message.
 */
package com.meldavan.scm.gsp.base.trainplan.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.base.trainplan.domain.TrainPlan;
import com.meldavan.scm.gsp.service.GspService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 培训计划单业务逻辑处理类
 */
@Service("trainPlanService")
@Transactional
public class TrainPlanService extends GspService {
    Logger logger = Logger.getLogger(TrainPlanService.class);
    private EOTDao dao;

    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier("trainPlanDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }
    
    public TrainPlan confirm(TrainPlan train)
	{
		TrainPlan trainPlan = train;
		  try
	      {
	          Long plandocid = train.getPlandocid();
	          // Only the key comes from the argument; the status checked below is read from the
	          // row fetched here, not from the caller's copy.
	          trainPlan = (TrainPlan)dao.findByPKWithLock(TrainPlan.class, "plandocid", plandocid);
	          if(trainPlan == null)
	              throw new EOTException((new StringBuilder("ID为：")).append(plandocid).append("的单据不存在").toString());
	          Long usestatus = trainPlan.getUsestatus();
	          // The stored status must be exactly 2, so 1 or 0 is rejected with this message. A
	          // null stored status throws NullPointerException on equals, which the catch turns
	          // into the generic failure message.
	          if(!usestatus.equals(Long.valueOf(2L)))
	              throw new EOTException((new StringBuilder("ID为：")).append(plandocid).append("的单据不是临时状态").toString());
	          else
	          {
	              trainPlan.setUsestatus(1L);
	              trainPlan.setConfirmdate(getServerDate());
	              trainPlan.setConfirmMan(getErpServerUser());
	              trainPlan.setConfirmmanid(getErpServerUser().getEmployeeId());
	              dao.update(trainPlan);
	              return trainPlan;
	          }
	      }
	      catch(Exception e)
	      {
	          // EOTExceptions, including the two validation messages above, are rethrown as they
	          // are, so the caller sees the specific text; anything else is logged and replaced by
	          // 确定失败.
	          if(e instanceof EOTException)
	          {
	              logger.error(e);
	              throw (EOTException)e;
	          } else
	          {
	              logger.error(e);
	              e.printStackTrace();
	              throw new EOTException("确定失败");
	          }
	      }
	}
    
    public TrainPlan invalid(TrainPlan train)
	{
		TrainPlan trainPlan = train;
		  try
	      {
	          Long plandocid = train.getPlandocid();
	          trainPlan = (TrainPlan)dao.findByPKWithLock(TrainPlan.class, "plandocid", plandocid);
	          if(trainPlan == null)
	              throw new EOTException((new StringBuilder("ID为：")).append(plandocid).append("的单据不存在").toString());
	          Long usestatus = trainPlan.getUsestatus();
	          // Only confirmed plans (status 1) can be voided; a temporary plan in status 2 is
	          // rejected here.
	          if(!usestatus.equals(Long.valueOf(1L)))
	              throw new EOTException((new StringBuilder("ID为：")).append(plandocid).append("的单据不是确定状态").toString());
	          else
	          {
	              // The void date and void user are recorded; the confirm fields written earlier
	              // are left untouched.
	              trainPlan.setUsestatus(0L);
	              trainPlan.setInvaliddate(getServerDate());
	              trainPlan.setInvalidMan(getErpServerUser());
	              trainPlan.setInvalidmanid(getErpServerUser().getEmployeeId());
	              dao.update(trainPlan);
	              return trainPlan;
	          }
	      }
	      catch(Exception e)
	      {
	          if(e instanceof EOTException)
	          {
	              logger.error(e);
	              throw (EOTException)e;
	          } else
	          {
	              logger.error(e);
	              e.printStackTrace();
	              throw new EOTException("作废失败");
	          }
	      }
	}
}

/*
 * A transactional service that moves a training-assessment document through its statuses: confirm
 * turns a temporary document (2) into a confirmed one (1), and invalid turns a confirmed document
 * (1) into a voided one (0). Both methods reload the row by assessdocid through the trainAssessDao
 * using findByPKWithLock, check the current status, stamp the server date and the current user,
 * update the row and return the reloaded object rather than the argument. Every failure is logged
 * and rethrown as an EOTException.
 */
package com.meldavan.scm.gsp.base.trainassess.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.base.trainassess.domain.TrainAssess;
import com.meldavan.scm.gsp.service.GspService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("trainAssessService")
@Transactional
public class TrainAssessService extends GspService {
   Logger logger = Logger.getLogger(TrainAssessService.class);

  private EOTDao dao;

  public EOTDao getDao() {
    return dao;
  }

  @Autowired
  @Qualifier("trainAssessDao")
  public void setDao(EOTDao dao) {
    this.dao = dao;
  }

  /**
   * 确定
   */
  public TrainAssess confirm(TrainAssess train) {
    TrainAssess to = train;
    try {
      Long docid = train.getAssessdocid();
      // Only assessdocid is read from the argument, and every other field comes from the stored
      // row.
      to = (TrainAssess) dao.findByPKWithLock(TrainAssess.class, "assessdocid", docid);
      if (to == null) {
        throw new EOTException("ID为：" + docid + "的单据不存在");
      }
      Long usestatus = to.getUsestatus();
      // 2 = 临时, 1 = 确定
      if (usestatus.equals(2L)) {
        to.setUsestatus(1L);
      } else {
        throw new EOTException("ID为：" + docid + "的单据不是临时状态");
      }
      to.setConfirmdate(getServerDate());
      to.setConfirmMan(getErpServerUser());
      to.setConfirmmanid(getErpServerUser().getEmployeeId());
      dao.update(to);
      return to;
    } catch (Exception e) {
      // An EOTException keeps its own message, such as the not-found or wrong-status text, while
      // any other exception is replaced by a generic one.
      if (e instanceof EOTException) {
        logger.error(e);
        throw (EOTException) e;
      } else {
        logger.error(e);
        e.printStackTrace();
        throw new EOTException("确定失败");
      }
    }

  }

  /**
   * 作废
   */
  public TrainAssess invalid(TrainAssess train) {
    TrainAssess to = train;
    try {
      Long docid = train.getAssessdocid();
      to = (TrainAssess) dao.findByPKWithLock(TrainAssess.class, "assessdocid", docid);
      if (to == null) {
        throw new EOTException("ID为：" + docid + "的单据不存在");
      }
      Long usestatus = to.getUsestatus();
      // 1 = 确定, 0 = 作废
      if (usestatus.equals(1L)) {
        to.setUsestatus(0L);
      } else {
        throw new EOTException("ID为：" + docid + "的单据不是确定状态");
      }
      to.setInvaliddate(getServerDate());
      to.setInvalidMan(getErpServerUser());
      to.setInvalidmanid(getErpServerUser().getEmployeeId());
      dao.update(to);
      return to;
    } catch (Exception e) {
      if (e instanceof EOTException) {
        logger.error(e);
        throw (EOTException) e;
      } else {
        logger.error(e);
        e.printStackTrace();
        throw new EOTException("作废失败");
      }
    }

  }
}

package com.meldavan.scm.retail.base.kp.service.prominterface;

import com.meldavan.platform.server.dao.EOTDao;

import java.util.List;
import java.util.Map;

/**
 * 促销执行接口
 */
public interface PromExecuteInterface {
  /**
   * 查询参数
   * @param dao
   * @param params
   * @return
   * @throws Exception
   */
  public List queryParams(EOTDao dao, Map params) throws Exception;

  /**
   * 执行刷促销
   * @param params
   * @param dao
   * @return
   * @throws Exception
   */
  public PromExecuteResult execute(PromExecuteParams params, EOTDao dao) throws Exception;


}

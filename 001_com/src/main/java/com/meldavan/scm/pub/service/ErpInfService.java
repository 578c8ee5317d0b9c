/*
 * Base for interface jobs that pull records from a source, check them and write them into target
 * tables, each record in its own transaction. execute() is the entry point. It calls read() once,
 * then for each record runs lockData, check (notNullCheck, then dataScaleCheck), insertOrUpdate,
 * feedback and backup before committing. A failure rolls that record back and records the error
 * through exceptionHandler and backup in a second transaction. Subclasses supply every step. The
 * config properties are shared state: readValue and getConnection read the target database
 * settings from them, and execute(Properties) replaces them before a run.
 */
package com.meldavan.scm.pub.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EOTInfException;
import com.meldavan.platform.util.ObjectHelper;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.DefaultTransactionDefinition;

/**
 * 接口程序的基类，以模板方法方式完成接口数据的处理。
 * 注意： 
 * 1、整个调用的入口为execute()方法
 * 2、新增接口程序时，需要实现本类的全部抽象方法。
 * 3、需要通过配置来提供具体实现时需要的数据库连接。
 */
public abstract class ErpInfService extends PubService {
	private Logger logger = LoggerFactory.getLogger(ErpInfService.class);
	
	/**
	 * Holds the jdbc.* keys read by getConnection; it must be set through setConfig or
	 * execute(Properties) before readValue is used, otherwise readValue catches the
	 * NullPointerException and returns null.
	 */
	private Properties config;
	public Properties getConfig() {
		return config;
	}
	public void setConfig(Properties config) {
		this.config = config;
	}
	
	//模板方法方式完成主程序的结构
	/**
	 * 读取用户接口数据，这里将其具体实现交由子类完成，
	 * 这样可以实现不同源数据（需要对应不同接口）的特别处理，如果因此
	 * 而需要额外接口对象则可以在子类内部完成这些对象的获取
	 * @return 用户接口信息列表
	 * @throws Exception  发生异常
	 */
	public abstract List read() throws Exception;
	
	/**
	 * 校验接口数据，包括非空校验，数据范围校验等，全部校验通过时返回true。
	 * @return 校验结果
	 * @throws Exception 当发生校验错误，将同时跳出本方法
	 */
	public boolean check(Map dataMap) throws Exception{
		try{
		// Both checks always run, even when the first fails, because each result is stored before
		// the test; an exception from either goes to the catch below.
		boolean flag1=notNullCheck(dataMap);//先进行非空校验
		boolean flag2=dataScaleCheck(dataMap);//再进行数据范围校验
		if(!flag1||!flag2){//有一个不通过就返回
			return false;
		}
		return true;
		}catch(Exception e){
			e.printStackTrace();
			logger.error(e.getMessage());
			if(e instanceof EOTException){
				throw e;
			}else{
				throw new EOTException("数据检查失败");
			}
		}
	}
	
	/**
	 * 数据的非空校验，各个单据在处理的时候继承，实现
	 */
	public abstract boolean notNullCheck(Map dataMap)throws Exception;
	/**
	 * 数据范围校验，继承后实现
	 */
	public abstract boolean dataScaleCheck(Map dataMap)throws Exception;
	/**
	 * 插入或更新目标表
	 * @param dataMap 接口数据
	 * @throws Exception 校验失败，数据采集异常，或发生其他错误，包含相关信息
	 */
	public abstract void insertOrUpdate(Map dataMap) throws Exception;
	/**
	 * 将错误进行处理
	 */
	public abstract void exceptionHandler(Map dataMap, String errorMsg);
	/**
	 * 将接口中的数据插入备份表
	 */
	@Transactional(propagation = Propagation.REQUIRES_NEW)
	public abstract void backup(Map dataMap);
	/**
	 * 为上游系统提供反馈信息
	 */
	public abstract void feedback(Map dataMap)throws Exception;
	
	/**
	 * 主程序入口,用于进行接口处理
	 */
	public synchronized void execute() throws Exception{
		try{
			TransactionDefinition td = new DefaultTransactionDefinition(
					TransactionDefinition.PROPAGATION_REQUIRED);
			TransactionStatus ts = null;
			List dataList = read();
			if (ObjectHelper.isNULL(dataList)) {
				return;
			}
			for (int i = 0; i < dataList.size(); i++) {
				
				//开启事务
				ts = getTx().getTransaction(td);
				Map dataMap = (Map)dataList.get(i);
				// lockData runs outside the inner try, so an exception here goes straight to the
				// outer catch and ends the whole run; a null result means the record could not be
				// locked and it is skipped.
				dataMap = lockData(dataMap);
				if(dataMap==null){
					continue;
				}
				
				try{
					// A false check is turned into an exception so it takes the same rollback and
					// error path as a failed write.
					if(!check(dataMap)){
						throw new EOTException("数据校验失败");
					}
					// These steps share one transaction, so if feedback or backup throws, the
					// insertOrUpdate work is rolled back with them.
					insertOrUpdate(dataMap);
					feedback(dataMap);
					backup(dataMap);
					//提交事务
					getTx().commit(ts);
				}catch (Exception e) {
					//回滚事务
					getTx().rollback(ts);
					e.printStackTrace();
					logger.error(e.getMessage());
					
					//采用新的事务处理错误数据
					ts = getTx().getTransaction(td);
					
					try{
						dataMap = lockData(dataMap);
						if(dataMap==null){
							continue;
						}
						
						exceptionHandler(dataMap, e.getMessage());
						backup(dataMap);
						getTx().commit(ts);
					}catch (Exception ex) {
						//回滚错误数据的处理
						getTx().rollback(ts);
						ex.printStackTrace();
					}
				}
			}
		}
		catch(Exception e){
			e.printStackTrace();
			logger.error(e.getMessage());
			// EOTException and EOTInfException propagate as they are; anything else, such as a
			// failure in read(), becomes an EOTException with a generic message.
			if((e instanceof EOTException)||(e instanceof EOTInfException)){
				throw e;
			}
			else{
				throw new EOTException("读取接口表数据发生异常");
			}
		}
		
	}
	
	/**
	 * 锁定数据，避免重复执行接口
	 * @param dataMap 接口数据
	 * @return 锁定后的数据，无法锁定时为null
	 * @throws Exception 
	 */
	public abstract Map lockData(Map dataMap)throws Exception;
	/**
	 * 完成对eot_order_inf_log表的数据插入操作
	 * @param operationtype 操作类型
	 * @param memo 日志的消息
	 * @throws Exception
	 */
	public void insertEOTInfLogByJDBC(Long goodsownerid,Long jobflag,Long operationtype,Long jobid,Long jobdtlid,String memo,Long warehid,Long fromwmsflag,Long entryid,Long fromCancle) throws Exception{
		try{  
			// Colons become the full-width 。 and single quotes are doubled because memo is placed
			// inside a quoted SQL literal, so a:b's becomes a。b''s; a null memo is concatenated as
			// the text null.
			if(memo!=null&&!"".equals(memo)){
				memo = memo.replaceAll(":","。").replace("'", "''");
			}
			// Key and timestamp come from eot_order_inf_log_seq.nextval and sysdate; each Long is
			// concatenated directly, so a null argument becomes SQL null.
			String sql= 
				"insert into eot_order_inf_log\n" +
				"  (pkid,\n" + 
				"   goodsownerid,\n" +
				"   credate,\n" +
				"   jobflag,\n" + 
				"   operationtype,\n" + 
				"   jobid,\n" +
				"   jobdtlid,\n" +
				"   memo,\n" +
				"   warehid,\n" + 
				"   entryid,\n" +
				"   fromCancle,\n" + 
				"   fromwmsflag)"+
				"values(" +
				"    eot_order_inf_log_seq.nextval,\n" +
				goodsownerid+"  ,\n"+
				"   sysdate,\n" + 
				jobflag+" ,\n"+
				operationtype+",\n"+
				jobid+"  ,\n"+
				jobdtlid+",\n"+
				"'"+memo+"'"+"   ,\n"+
				warehid+" ,\n"+
				entryid+" ,\n"+
				fromCancle+" ,\n"+
				fromwmsflag+"\n"+
				"   )";
				getDao().executeUpdate(sql);
		}catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	/**
	 * 读取配置属性完成属性读取
	 */
	public String readValue(String key) {
		try {
			String value = config.getProperty(key);
			return value;
		} catch (Exception e) {
			e.printStackTrace();
			System.err.println("ConfigInfoError"+e.toString());
			return null;
		}
	}
	/**
	 * 完成资源的释放
	 * @param conn
	 * @param ps
	 */
	public void close(Connection conn,PreparedStatement ps){
		try{
			// Closes the statement before the connection; a failure is rethrown as EOTException,
			// which needs no throws clause here, so it is unchecked.
			if(ps!=null){
				ps.close();
			}
			ps=null;
			if(conn!=null){
				conn.close();
			}
			
		}catch (Exception e) {
			e.printStackTrace();
			throw new EOTException("释放资源失败");
		}
		conn=null;
	}
	public void closeWithResult(Connection conn,PreparedStatement ps,ResultSet rs){
		try{
			if(rs!=null){
				rs.close();
			}
			rs=null;
			if(ps!=null){
				ps.close();
			}
			ps=null;
			if(conn!=null){
				conn.close();
			}
		}catch (Exception e) {
			e.printStackTrace();
			throw new EOTException("释放资源失败");
		}
		conn=null;
	}
	
	/**
	 * 获取目标数据库连接
	 */
	public  Connection getConnection()throws ClassNotFoundException, SQLException {
		String driverClassName=readValue("jdbc.driverClassName");
		String url=readValue("jdbc.url");
		String username=readValue("jdbc.username");
		String password=readValue("jdbc.password");
		Connection con = null;
		Class.forName(driverClassName);
		// Each call opens a new connection through DriverManager; the caller owns it and releases
		// it with close or closeWithResult.
		con = DriverManager.getConnection(url, username, password);
		return con;
	}
	
	
	/**
	 * 本方法实现对配置信息的更新后执行接口处理，主要用于调用者对数据库信息的主动提供
	 * @param config
	 * @throws Exception
	 */
	public void execute(Properties config)throws Exception{
		// The new config stays in place after the run and is used by later calls as well.
		this.config=config;
		this.execute();
	}
	
	
}

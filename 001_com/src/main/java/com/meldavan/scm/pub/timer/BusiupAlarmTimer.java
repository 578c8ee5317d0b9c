/*
 * At init, starts a daemon timer that every two hours first calls autoBusigoods and then
 * autoAlarmofSubusi on suBusiaccService, printing progress lines between the two calls. Both calls
 * share one try block, so if autoBusigoods throws, the alarm step is skipped for that run and
 * tried again at the next one. The GET and POST handlers write nothing. addDay is a calendar
 * helper that shifts a date by whole days.
 */
package com.meldavan.scm.pub.timer;

import com.meldavan.scm.su.base.subusiacc.service.SuBusiaccService;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;

public class BusiupAlarmTimer extends ServerRunServlet {
	private static final long serialVersionUID = 1L;
	
	private Timer timer = null;
	
	/**
	 * The task reads this field on every run; with a delay of 0, it must already be set when init
	 * schedules the task.
	 */
	@Autowired
	private SuBusiaccService suBusiaccService;
	
	public void init(ServletConfig config) throws ServletException {
		super.init(config);
		
		TimerTask task = new TimerTask(){
			public void run(){
				try {
					//自动生成库存货品，再生成库存下限报警
					suBusiaccService.autoBusigoods();
					System.out.println("自动生成库存货品定时任务正在执行！！！");
					System.out.println("自动计算库存上下限定时任务正在执行！！！");
					suBusiaccService.autoAlarmofSubusi();
					System.out.println("自动生成库存下限报警定时任务正在执行！！！");
				} catch (Exception e) {
					// 异常被忽略，等待下次执行
				}
			}
		};
		// true makes the timer thread a daemon, so it alone does not keep the JVM running.
		this.timer = new Timer(true);
		long delay = 0;
		// 60*1000*60*2 = 7,200,000 ms, which is two hours. A delay of 0 starts the first run as
		// soon as the timer thread does. At fixed rate, late runs are followed by catch-up runs.
		long intevalPeriod = 60*1000*60*2; //60000为1分钟跑一次，设为2小时执行一次
		
		// schedules the task to be run in an interval
		this.timer.scheduleAtFixedRate(task,delay,intevalPeriod);
		
		
	}

	/**
	 * The doGet method of the servlet. <br>
	 *
	 * This method is called when a form has its tag value method equals to get.
	 * 
	 * @param request the request send by the client to the server
	 * @param response the response send by the server to the client
	 * @throws ServletException if an error occurred
	 * @throws IOException if an error occurred
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
	
	}

	/**
	 * The doPost method of the servlet. <br>
	 *
	 * This method is called when a form has its tag value method equals to post.
	 * 
	 * @param request the request send by the client to the server
	 * @param response the response send by the server to the client
	 * @throws ServletException if an error occurred
	 * @throws IOException if an error occurred
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {

	
		
	}

	public void destroy() {
	}
	
	/**
	 * Adds num days on a Calendar in the default time zone. Months and years roll over, so Jan 31
	 * plus 1 gives Feb 1, and a negative num moves the date back. The result is a new Date taken
	 * from the Calendar.
	 */
	public Date addDay(Date date, int num) {
		Calendar startDT = Calendar.getInstance();
		startDT.setTime(date);
		startDT.add(Calendar.DAY_OF_MONTH, num);
		return startDT.getTime();
	}
}

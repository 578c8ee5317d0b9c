/*
 * Servlet used only for its init step, which starts a timer that calls
 * suBusiaccService.autoAlarmofSubusi() once a minute. A line is printed to standard output after
 * each call that returns normally. The GET and POST handlers write nothing, so a request to this
 * servlet gets an empty response.
 */
package com.meldavan.scm.pub.timer;

import com.meldavan.scm.su.base.subusiacc.service.SuBusiaccService;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;

public class BusiAutoAlarmTimer extends HttpServlet {
	private static final long serialVersionUID = 1L;
	
	private Timer timer = null;
	
	/**
	 * The task reads this field on every run, so it must be set by the time of the first run, 60
	 * ms after init.
	 */
	@Autowired
	private SuBusiaccService suBusiaccService;
	
	public void init(ServletConfig config) throws ServletException {
		super.init(config);
		
		// The println follows the service call, so it is printed only when autoAlarmofSubusi
		// returns without throwing.
		TimerTask task = new TimerTask(){
			public void run(){
				try {
					//自动生成库存下限报警
					suBusiaccService.autoAlarmofSubusi();
					System.out.println("自动生成库存下限报警定时任务正在执行！！！");
				} catch (Exception e) {
					// 异常被忽略，等待下次执行
				}
			}
		};
		// true makes the timer thread a daemon, so it alone does not keep the JVM running.
		this.timer = new Timer(true);
		long delay = 60;
		// Both values are in milliseconds: the first run comes 60 ms after init, then one every 60
		// * 1000 = 60,000 ms (one minute). At fixed rate, a run that starts late is followed by
		// quicker catch-up runs to keep the average pace.
		long intevalPeriod = 60 * 1000;
		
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
}

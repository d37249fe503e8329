// Stand-in for datatransport's JobInfoSchedulerService: a started job is finished on the main looper
// (DispatchTask kind 1); p holds the id of the last job started.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Handler;
import android.os.Looper;

import app.player.DispatchTask;

public class JobInfoSchedulerService extends JobService {
    public static int p;

    @Override
    public boolean onStartJob(JobParameters params) {
        p = params.getJobId();
        new Handler(Looper.getMainLooper()).post(new DispatchTask(this, params));
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}

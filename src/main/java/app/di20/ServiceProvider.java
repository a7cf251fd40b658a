/*
 * Assembles a repository from two inputs read in order from the wrapped providers. Id 0 combines
 * two mail data sources into a MailRepositoryImpl, and any other id combines a task count DAO and
 * a remote task API into a TaskCountRepository. A new repository is built on each call after the
 * module set passes a null check.
 */
package app.di20;


import dagger.internal.Provider;

import app.mail.realm.MailDataSource;
import app.mail.realm.MailRemoteDataSource;

import app.mail.repository2.MailRepositoryImpl;

import app.modules.ModuleSet;

import app.tasks3.RemoteTaskApi;
import app.tasks3.TaskCountDao;

import app.tasks4.TaskCountRepository;

// Service dependency provider
public final class ServiceProvider implements Provider {

    //Module set and dependencies
    public final ModuleSet module;
    /**
     * Yields a MailRemoteDataSource for id 0 and a TaskCountDao otherwise.
     */
    public final Provider firstDependency;
    /**
     * Yields a MailDataSource for id 0 and a RemoteTaskApi otherwise; both inputs reach the
     * constructor in the order they are fetched.
     */
    public final Provider secondDependency;

    // Provider id for multiple implementations
    public final int id;

    //constructor that initializes all ServiceProvider fields
    public ServiceProvider(ModuleSet module, Provider firstDependency,
     Provider secondDependency, int id) {
        this.id = id;
        this.module = module;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
    }

    @Override
    //get() override method from provider
    public final Object get() {
        switch (id) {
            case 0: {
                MailRemoteDataSource mailDao = (MailRemoteDataSource) firstDependency.get();
                MailDataSource mailDao2 = (MailDataSource) secondDependency.get();
                module.getClass();
                return new MailRepositoryImpl(mailDao, mailDao2);
            }
            // Reached by any id except 0.
            default: {
                TaskCountDao fieldDao = (TaskCountDao) firstDependency.get();
                RemoteTaskApi taskApi = (RemoteTaskApi) secondDependency.get();
                module.getClass();
                return new TaskCountRepository(fieldDao, taskApi);
            }
        }
    }
}

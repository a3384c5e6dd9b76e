/*
 * Keeps recent train searches in Realm, newest first by createdAt, and hands them out as
 * TrainSearchModelView lists. Every read and delete re-queries the TrainRecentSearchData rows
 * sorted descending, so position 0 is always the newest. Reads copy rows out of Realm and convert
 * them to view models through a Gson JSON round trip. Saving removes matching older searches, may
 * drop the oldest row, then stores the new search with the current time.
 */
package holders

import api.base.JsonStore
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.reflect.TypeToken
import com.valteria.android.data.train.recentsearch.model.data.TrainRecentSearchData
import com.valteria.android.presentation.model.train.TrainSearchModelView
import io.realm.Sort
import io.reactivex.Single
import java.util.Date

class TrainSearchRealmSource : JsonStore(), TrainSearchLocalSource {

        override fun loadAll(): Single<List<TrainSearchModelView>> {
            // Reading happens when the Single is subscribed; a failure is recorded to Crashlytics
            // and passed on as the Single's error.
            return Single.create { emitter ->
                try {
                    val list = readAll()
                    emitter.onSuccess(list)
                } catch (error: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(error)
                    emitter.onError(error)
                }
            }
        }

        override fun removeLatest(): Single<List<TrainSearchModelView>> {
            // The delete runs as soon as this method is called, not on subscription; only the
            // re-read of the remaining list is deferred.
            val results = defaultInstance
                    .where(TrainRecentSearchData::class.java)
                    .findAll()
                    .sort("createdAt", Sort.DESCENDING)

            // In descending order the first row is the newest search.
            defaultInstance.executeTransaction { transactionRealm -> results.deleteFirstFromRealm() }

            return Single.create { emitter ->
                val list = readAll()
                emitter.onSuccess(list)
            }
        }

        override fun removeAt(index: Int): Single<List<TrainSearchModelView>> {
            val results = defaultInstance
                    .where(TrainRecentSearchData::class.java)
                    .findAll()
                    .sort("createdAt", Sort.DESCENDING)

            // index counts from the newest search, matching the positions in the list from
            // readAll.
            defaultInstance.executeTransaction { transactionRealm -> results.deleteFromRealm(index) }

            return Single.create { emitter ->
                val list = readAll()
                emitter.onSuccess(list)
            }
        }

        override fun saveRecent(trainSearchModelView: TrainSearchModelView) {
            // items is a snapshot taken before any deletion, so its positions drift from the
            // stored rows once a match is removed.
            val items = readAll()
            var i = 0
            // Example: matches at snapshot positions 1 and 3 delete stored row 1, then i stays 1
            // for snapshot item 2 and becomes 2 at snapshot item 3, which is now stored row 2.
            for (item in items) {

                // A stored search counts as the same when train type, arrival and depart all match
                // ignoring case; dates, class and passenger counts are not compared.
                val isTrainTypeSame = item.trainType
                        .equals(trainSearchModelView.trainType, true)
                val isArrivalSame = item.arrival
                        .equals(trainSearchModelView.arrival, true)
                val isDepartSame = item.depart
                        .equals(trainSearchModelView.depart, true)

                if (isTrainTypeSame && isArrivalSame && isDepartSame) {
                    removeIndex(i)
                    // the stored rows after the removed one move up by one
                    i--
                }
                i++
            }

            // The size is that of the snapshot before duplicates were removed; with 11 rows and no
            // match, the oldest row is deleted before the new one is added.
            if (items.size > 10) {
                trimOldest()
            }

                // The new row gets the current time as createdAt, so it is at position 0 on the
                // next read.
                defaultInstance.executeTransaction { transactionRealm ->
                val trainSearch = transactionRealm.createObject(TrainRecentSearchData::class.java)

                trainSearch.arrival = trainSearchModelView.arrival
                trainSearch.arrivalStation = trainSearchModelView.arrivalStation
                trainSearch.depart = trainSearchModelView.depart
                trainSearch.departStation = trainSearchModelView.departStation
                trainSearch.fromName = trainSearchModelView.fromName
                trainSearch.toName = trainSearchModelView.toName
                trainSearch.oneWay = trainSearchModelView.isOneWay
                trainSearch.twooWay = trainSearchModelView.isTwoWay
                trainSearch.trainClass = trainSearchModelView.trainClass
                trainSearch.trainType = trainSearchModelView.trainType
                trainSearch.adultNumber = trainSearchModelView.adultNumber
                trainSearch.childNumber = trainSearchModelView.childNumber
                trainSearch.infantNumber = trainSearchModelView.infantNumber
                trainSearch.dateDepart = trainSearchModelView.dateDepart
                trainSearch.dateReturn = trainSearchModelView.dateReturn
                trainSearch.roundTrip = trainSearchModelView.isRoundTrip
                trainSearch.createdAt = Date()
                trainSearch.fromCityId = trainSearchModelView.fromCityId
                trainSearch.toCityId = trainSearchModelView.toCityId
                trainSearch.departId = trainSearchModelView.departId
                trainSearch.arrivalId = trainSearchModelView.arrivalId
                trainSearch.departType = trainSearchModelView.departType
                trainSearch.arrivalType = trainSearchModelView.arrivalType
                }

        }

        private fun readAll(): List<TrainSearchModelView> {
            val objects = defaultInstance
                    .where(TrainRecentSearchData::class.java)
                    .findAll()
                    .sort("createdAt", Sort.DESCENDING)

            // copyFromRealm gives unmanaged copies, so Gson serializes ordinary objects rather
            // than Realm-managed ones.
            val results = defaultInstance.copyFromRealm(objects)

            // The JSON round trip maps TrainRecentSearchData fields onto TrainSearchModelView by
            // their JSON names, using the inherited gson.
            val items = gson.toJson(results)

            val listType = object : TypeToken<List<TrainSearchModelView>>() {}.type
            return gson.fromJson<List<TrainSearchModelView>>(items, listType)
        }

        private fun removeIndex(index: Int) {
            val results = defaultInstance
                    .where(TrainRecentSearchData::class.java)
                    .findAll()
                    .sort("createdAt", Sort.DESCENDING)

            defaultInstance.executeTransaction { transactionRealm -> results.deleteFromRealm(index) }
        }

        private fun trimOldest() {
            val results = defaultInstance
                    .where(TrainRecentSearchData::class.java)
                    .findAll()
                    .sort("createdAt", Sort.DESCENDING)

            // Last in descending order is the row with the earliest createdAt.
            defaultInstance.executeTransaction { transactionRealm -> results.deleteLastFromRealm() }
        }

}

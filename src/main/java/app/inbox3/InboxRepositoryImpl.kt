/*
 * Keeps the inbox as two JSON lists in shared preferences: a main list that reload sends to
 * observers, and a checker list that keeps seen and clicked flags by id across syncs. syncInbox
 * maps server responses to view models, restores their flags from the checker and writes both
 * lists. saveInbox and updateInboxItem push flag changes into both lists. Every checker write goes
 * through saveCheckerCache, which merges with the stored checker and drops ids absent from the new
 * list.
 */
package app.inbox3

import api.base.JsonStore
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.valteria.android.AppController
import com.valteria.android.data.inbox.model.InboxResponse
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.PrefsHelper
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.model.inbox.InboxModelView
import io.reactivex.Observer

class InboxRepositoryImpl : JsonStore(), InboxRepository {

	private val observers = hashSetOf<Observer<List<InboxModelView>>>()

	/**
	 * Both lists are serialized with this instance, so stored dates use this pattern rather than
	 * the server's.
	 */
	private var gsonDateFirst: Gson = GsonBuilder().setDateFormat("MM/dd/yy hh:mm a").create()

	override fun addObserver(observer: Observer<List<InboxModelView>>) {
		observers.add(observer)
	}

	override fun reload() {
		try {
			val cache = loadCache()
			// On success every observer gets the list and then onComplete; any read or parse
			// exception becomes onError instead.
			notifyObservers(cache, null)
		} catch (e: Exception) {
			notifyObservers(null, e)
		}
	}

	override fun saveInbox(data: List<InboxModelView>) {
		val json = gsonDateFirst.toJson(data)
		try {
			PrefsHelper.putString(AppController.appContext, "inbox_sso_revampp", json)
			// Runs after the main list is written, so the checker takes the flags just saved; if
			// it fails, the main list stays written.
			applyReadStates(data)
		} catch (e: Exception) {
			notifyObservers(null, e)
		}
	}

	override fun updateInboxItem(data: InboxModelView) {
		try {
			// The main list is written before the checker, so a failure in between leaves only the
			// main list updated; ids missing from a list change nothing in it.
			val list = updateClicked(data)
			val listChecker = updateCheckerClicked(data)
			val json = gsonDateFirst.toJson(list)
			PrefsHelper.putString(AppController.appContext, "inbox_sso_revampp", json)
			saveCheckerCache(listChecker)
		} catch (e: Exception) {
			notifyObservers(null, e)
		}
	}

	override fun syncInbox(responses: List<InboxResponse>) {
		// An empty checker means a first sync, so the mapped responses seed both lists with the
		// model's default flags.
		if (loadCheckerCache().isNotEmpty()) {
			val result = mergeResponses(responses)
			saveInbox(result)
		} else {
			val collectionOrg = toModelViews(responses)
			saveCheckerCache(collectionOrg)
			saveInbox(collectionOrg)
		}
	}

	// Merge response dengan state seen/clicked dari checker
	private fun mergeResponses(responses: List<InboxResponse>): List<InboxModelView> {
		val listChecker = loadCheckerCache()
		// Separate parsed copy, so appending to listTrue doesn't touch the list being iterated.
		val listTrue = loadCheckerCache().toMutableList()
		val mappingRespon = toModelViews(responses)
		// Any empty input gives an empty result, which syncInbox then saves as the main list.
		if (mappingRespon.isEmpty() || listTrue.isEmpty() || listChecker.isEmpty()) return listOf()

		mappingRespon.forEach {
			var dataBaru = false

			listChecker.forEach { result ->
				if (it.id == result.id) {
					it.isSeen = result.isSeen
					it.isClicked = result.isClicked
					dataBaru = true
				}

			}
			// New ids join the checker with both flags false: checker 1,2 and responses 2,3 return
			// 2,3 and store 1,2,3.
			if (!dataBaru) {
				listTrue.add(it.copy(isClicked = false, isSeen = false))
			}
		}

		// Simpan full list
		saveCheckerCache(listTrue)

		return mappingRespon
	}


	// Update isClicked untuk list asli
	private fun updateClicked(data: InboxModelView): List<InboxModelView> {
		val listTrue = loadCache()
		listTrue.find { it.id == data.id }?.let {
			it.isClicked = data.isClicked
		}
		return listTrue
	}

	// Update isClicked untuk list checker
	private fun updateCheckerClicked(data: InboxModelView): List<InboxModelView> {
		val list = loadCheckerCache()
		list.find { it.id == data.id }?.let {
			it.isClicked = data.isClicked
		}
		return list
	}

	// Notify observers dengan list / error
	private fun notifyObservers(list: List<InboxModelView>?, error: Throwable?) {
		if (observers.isNotEmpty()) {
			// Without an error, each observer gets onNext only for a non-null list, then
			// onComplete; with an error, each observer gets only onError.
			if (error == null) {
				observers.forEach {
					if (list != null) {
						it.onNext(list)
					}
					it.onComplete()
				}
			} else {
				observers.forEach { it.onError(error) }
			}
		}
	}

	// Merge checker cache (checker dan tampilan)
	private fun mergeInboxStates(
		checkerList: List<InboxModelView>,
		tampilanList: List<InboxModelView>
	): List<InboxModelView> {
		// Stored entries keep their other fields but take flags from checkerList, and unknown ids
		// are added; insertion order puts stored items first.
		val tampilanMap = tampilanList.associateBy { it.id }.toMutableMap()

		checkerList.forEach { checker ->
			val tampilan = tampilanMap.getOrPut(checker.id) { checker }
			tampilan.isClicked = checker.isClicked
			tampilan.isSeen = checker.isSeen
		}

		return tampilanMap.values.toList()
	}

	// Retain only matching IDs
	private fun retainMatchingIds(
		activeList: List<InboxModelView>,
		checkerList: List<InboxModelView>
	): List<InboxModelView> {
		val activeIds = activeList.associateBy { it.id }.toMutableMap()
		// Keeps checkerList items whose id occurs in activeList, in checkerList order.
		return checkerList.filter { activeIds[it.id] != null }
	}

	// Map Response ke ModelView
	private fun toModelView(response: InboxResponse): InboxModelView {
		val id = response.id.intOrZero()
		val title = response.title.orEmpty()
		val desc = response.desc.orEmpty()
		val category = response.category.orEmpty()
		val icon = response.icon.orEmpty()
		val detailUrl = response.detailUrl
		// Null strings become empty, but detailUrl can stay null.
		val publishTime = DateHelper.dateParseToDate(response.publishDate, "yyyy-MM-dd HH:mm:ss")

		return InboxModelView(
			id = id,
			title = title,
			description = desc,
			category = category,
			iconUrl = icon,
			url = detailUrl,
			publishDate = publishTime,
		)
	}

	// Map list response ke list ModelView
	private fun toModelViews(responses: List<InboxResponse>): List<InboxModelView> {
		return responses.map { toModelView(it) }
	}

	// Apply read states dari list utama ke checker
	private fun applyReadStates(inboxList: List<InboxModelView>) {
		val checkerList = loadCheckerCache()

		if (checkerList.isEmpty()) return

		val checkerMap = checkerList.associateBy { it.id }

		// The map holds the same objects as checkerList, so these flag changes reach the list
		// saved below.
		inboxList.forEach { inbox ->
			checkerMap[inbox.id]?.let { checker ->
				checker.isSeen = inbox.isSeen
				checker.isClicked = inbox.isClicked
			}
		}

		saveCheckerCache(checkerList)
	}

	private fun loadCheckerCache(): List<InboxModelView> {
		val json = PrefsHelper.getString(
			AppController.appContext,
			"inbox_sso_revampp_checker"
		)
		val checkTypeToken = object : com.google.gson.reflect.TypeToken<List<InboxModelView>>() {}.type
		// A null parse becomes an empty list, which callers read as no checker yet.
		return parseOrFallback(json, checkTypeToken, "inbox_sso_revampp_checker") ?: emptyList()
	}

	fun loadCache(): List<InboxModelView> {
		val json = PrefsHelper.getString(
			AppController.appContext,
			"inbox_sso_revampp"
		)
		val type = object : TypeToken<List<InboxModelView>>() {}.type
		// There is no fallback here, so malformed JSON throws to the caller, and reload and
		// updateInboxItem report that as onError.
		val cache = gsonDateFirst.fromJson<List<InboxModelView>>(json, type)
		return cache
	}

	private fun saveCheckerCache(list: List<InboxModelView>) {
		val currentChecker = loadCheckerCache()
		var json = gsonDateFirst.toJson(list)
		// Flags come from the new list, stored fields are kept and ids missing from the list are
		// dropped: stored 1,2 with list 2,3 saves 2,3.
		if (currentChecker.isNotEmpty()) {
			val merged = mergeInboxStates(list, currentChecker)
			val filtered = retainMatchingIds(list, merged)
			json = gsonDateFirst.toJson(filtered)
		}
		PrefsHelper.putString(
			AppController.appContext,
			"inbox_sso_revampp_checker",
			json
		)
	}
}

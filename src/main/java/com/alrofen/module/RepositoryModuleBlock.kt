/*
 * Koin module block that binds seventeen repository types, each to its own definition object. Koin
 * hands the module to invoke, and each call adds one single entry keyed by the type argument.
 * Because single does not create at start by default, a repository is built the first time it is
 * resolved, not in the order listed, and every later lookup reuses that instance. Some definitions
 * resolve other types from the scope when they run, such as AppDatabase for ChatRepository and
 * ApiService for NearbyRepository.
 */
package com.alrofen.module

import com.alrofen.ui.chat.ChatRepository
import com.alrofen.ui.chat.ContactListRepository
import com.alrofen.ui.hi.nearby.NearbyRepository
import com.alrofen.ui.hi.search.SearchRepository
import com.alrofen.ui.lib.ReportRepository
import com.alrofen.ui.likes.LikeRepository
import com.alrofen.ui.login.LoginRepository
import com.alrofen.ui.moments.MomentsRepository
import com.alrofen.ui.myprofile.activity.EditProfileRepository
import com.alrofen.ui.myprofile.activity.VerifyPhotoRepository
import com.alrofen.ui.myprofile.ui.MyProfileViewRepository
import com.alrofen.ui.pay.PayRepository
import com.alrofen.ui.register.ResRegisterRepository
import com.alrofen.ui.register.ResUploadPhotosRepository
import com.alrofen.ui.register.ResetPasswordCodeRepository
import com.alrofen.ui.register.ResetPasswordRepository
import com.alrofen.ui.userprofile.UserProfileRepository

import org.koin.core.module.Module

// Registers every repository as a singleton in the module's root scope.
internal object RepositoryModuleBlock : Function1<Module, Unit> {

	/**
	 * This only records definitions on the given module; no repository is constructed here.
	 */
	override operator fun invoke(module: Module) {
		module.single<LoginRepository>(definition = LoginRepositoryDefinition)
		module.single<ResUploadPhotosRepository>(definition = ResUploadPhotosRepositoryDefinition)
		module.single<ResRegisterRepository>(definition = ResRegisterRepositoryDefinition)
		module.single<SearchRepository>(definition = SearchRepositoryDefinition)
		module.single<ResetPasswordRepository>(definition = ResetPasswordRepositoryDefinition)
		module.single<ResetPasswordCodeRepository>(definition = ResetPasswordCodeRepositoryDefinition)
		module.single<ContactListRepository>(definition = ContactListRepositoryDefinition)
		// NearbyRepositoryDefinition needs an ApiService definition loaded when this repository is
		// first resolved.
		module.single<NearbyRepository>(definition = NearbyRepositoryDefinition)
		// This one instance is shared by every ChatViewModel that ChatViewModelDefinition builds.
		module.single<ChatRepository>(definition = ChatRepositoryDefinition)
		module.single<MyProfileViewRepository>(definition = MyProfileViewRepositoryDefinition)
		module.single<UserProfileRepository>(definition = UserProfileRepositoryDefinition)
		module.single<VerifyPhotoRepository>(definition = VerifyPhotoRepositoryDefinition)
		module.single<EditProfileRepository>(definition = EditProfileRepositoryDefinition)
		module.single<MomentsRepository>(definition = MomentsRepositoryDefinition)
		module.single<ReportRepository>(definition = ReportRepositoryDefinition)
		module.single<LikeRepository>(definition = LikeRepositoryDefinition)
		module.single<PayRepository>(definition = PayRepositoryDefinition)
	}
}

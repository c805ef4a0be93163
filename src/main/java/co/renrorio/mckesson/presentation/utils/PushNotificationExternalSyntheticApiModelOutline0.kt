package co.renrorio.mckesson.presentation.utils
